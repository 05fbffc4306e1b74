package com.privira.ruiyun.mvi.credit.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route's extras into MyCreditDetailActivity's @Autowired fields when ARouter.inject runs:
 * a missing string, number or flag keeps the field's current value; a Parcelable field is always
 * overwritten.
 */
class `MyCreditDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MyCreditDetailActivity
        val intent = substitute.intent
        val extras = intent.extras
        substitute.creditId = extras?.getString("id", substitute.creditId) ?: substitute.creditId
        substitute.userId = extras?.getString("user_id", substitute.userId) ?: substitute.userId
    }
}
