package com.privira.ruiyun.mvi.helpecenter.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route's extras into HelperContentActivity's @Autowired fields when ARouter.inject runs:
 * a missing string, number or flag keeps the field's current value; a Parcelable field is always
 * overwritten.
 */
class `HelperContentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HelperContentActivity
        val intent = substitute.intent
        val extras = intent.extras
        substitute.title = extras?.getString("title", substitute.title) ?: substitute.title
        substitute.imageUrl = extras?.getString("imgUrl", substitute.imageUrl) ?: substitute.imageUrl
    }
}
