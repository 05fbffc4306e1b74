/*
 * Reads the "meetingInCall" parcelable extra from the launching intent into
 * MeetingCalledActivity.meetingInCall during ARouter injection; it is set to null when the extra
 * is missing.
 */
package com.privira.ruiyun.mvi.renlario.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.model.MeetingInCall

class `MeetingCalledActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as MeetingCalledActivity

        substitute.meetingInCall = substitute.intent.getParcelableExtra<MeetingInCall>("meetingInCall")
    }
}
