package com.privira.ruiyun.mvi.attendance.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route's extras into ReviewInputActivity's @Autowired fields when ARouter.inject runs:
 * a missing string, number or flag keeps the field's current value; a Parcelable field is always
 * overwritten.
 */
class `ReviewInputActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReviewInputActivity
        val intent = substitute.intent
        val extras = intent.extras
        substitute.reviewId = extras?.getString("id", substitute.reviewId) ?: substitute.reviewId
        substitute.approveToChairman = intent.getBooleanExtra("approve_to_chairman", substitute.approveToChairman)
        substitute.approveTask = intent.getBooleanExtra("approve_task", substitute.approveTask)
    }
}
