package com.privira.ruiyun.mvi.feedback.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route's extras into QuickFeedbackActivity's @Autowired fields when ARouter.inject runs:
 * a missing string, number or flag keeps the field's current value; a Parcelable field is always
 * overwritten.
 */
class `QuickFeedbackActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as QuickFeedbackActivity
        val intent = substitute.intent
        substitute.tabIndex = intent.getIntExtra("tab_index", substitute.tabIndex)
    }
}
