package com.privira.ruiyun.mvi.renlario.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.ruiyun.mvi.renlario.model.MeetingDetail

/**
 * Copies the route's extras into MeetingEnterActivity's @Autowired fields when ARouter.inject runs:
 * a missing string, number or flag keeps the field's current value; a Parcelable field is always
 * overwritten.
 */
class `MeetingEnterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MeetingEnterActivity
        val intent = substitute.intent
        substitute.meetingDetail = intent.getParcelableExtra<MeetingDetail>("meeting_detail")
        substitute.detailBundle = intent.getParcelableExtra<Bundle>("key_detail_meeting_bundle")
    }
}
