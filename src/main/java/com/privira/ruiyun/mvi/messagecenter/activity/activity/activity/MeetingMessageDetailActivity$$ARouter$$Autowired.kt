/*
 * Copies the "id" string extra from a MeetingMessageDetailActivity's launch intent into its id
 * field, keeping the field's current value when the extras bundle or that key is absent.
 */
package com.privira.ruiyun.mvi.messagecenter.activity.activity.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MeetingMessageDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if any other object is passed in.
        val substitute = `object` as MeetingMessageDetailActivity
        substitute.id = substitute.intent.extras?.getString("id") ?: substitute.id
    }
}
