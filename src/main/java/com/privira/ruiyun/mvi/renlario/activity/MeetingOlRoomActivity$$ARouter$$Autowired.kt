/*
 * Fills a MeetingOlRoomActivity's selectedItem, startTime and endTime from its launching intent
 * when ARouter injects it. Each field keeps its current value when the extra is missing, so the
 * activity's own defaults survive.
 */
package com.privira.ruiyun.mvi.renlario.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MeetingOlRoomActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MeetingOlRoomActivity
        // getIntExtra returns the field's present value (initially -1) when "selectedItem" was not
        // passed.
        substitute.selectedItem =
            substitute.intent.getIntExtra(
                "selectedItem",
                substitute.selectedItem
            )
        // With no extras bundle the field is left alone; with a bundle but no "startTime" key,
        // getString returns the current value as its default.
        substitute.startTime = if (null == substitute.intent.extras) substitute.startTime else
            substitute.intent.extras!!.getString("startTime", substitute.startTime)
        substitute.endTime = if (null == substitute.intent.extras) substitute.endTime else
            substitute.intent.extras!!.getString("endTime", substitute.endTime)
    }
}
