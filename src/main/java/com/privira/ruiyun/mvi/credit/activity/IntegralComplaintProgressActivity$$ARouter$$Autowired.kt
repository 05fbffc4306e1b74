package com.privira.ruiyun.mvi.credit.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route's extras into IntegralComplaintProgressActivity's @Autowired fields when ARouter.inject runs:
 * a missing string, number or flag keeps the field's current value; a Parcelable field is always
 * overwritten.
 */
class `IntegralComplaintProgressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as IntegralComplaintProgressActivity
        val intent = substitute.intent
        val extras = intent.extras
        substitute.fromScreen = extras?.getString("from_screen", substitute.fromScreen) ?: substitute.fromScreen
        substitute.detailId = extras?.getString("id", substitute.detailId) ?: substitute.detailId
    }
}
