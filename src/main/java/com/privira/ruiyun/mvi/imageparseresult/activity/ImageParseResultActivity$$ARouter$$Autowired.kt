package com.privira.ruiyun.mvi.imageparseresult.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route's extras into ImageParseResultActivity's @Autowired fields when ARouter.inject runs:
 * a missing string, number or flag keeps the field's current value; a Parcelable field is always
 * overwritten.
 */
class `ImageParseResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ImageParseResultActivity
        val intent = substitute.intent
        val extras = intent.extras
        substitute.cacheFilePath = extras?.getString("cache_file_path", substitute.cacheFilePath) ?: substitute.cacheFilePath
    }
}
