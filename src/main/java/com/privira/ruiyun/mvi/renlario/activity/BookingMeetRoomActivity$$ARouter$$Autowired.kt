package com.privira.ruiyun.mvi.renlario.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.ruiyun.api.MeetingRoomDetail
import com.privira.ruiyun.mvi.renlario.model.MeetRoomSubmitParams

/**
 * Copies the route's extras into BookingMeetRoomActivity's @Autowired fields when ARouter.inject runs:
 * a missing string, number or flag keeps the field's current value; a Parcelable field is always
 * overwritten.
 */
class `BookingMeetRoomActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BookingMeetRoomActivity
        val intent = substitute.intent
        substitute.meetingRoomDetail = intent.getParcelableExtra<MeetingRoomDetail>("meeting_room_select_detail")
        substitute.submitParams = intent.getParcelableExtra<MeetRoomSubmitParams>("meeting_room_submit_data")
        substitute.detailBundle = intent.getParcelableExtra<Bundle>("key_detail_meeting_bundle")
        substitute.editModel = intent.getIntExtra("editModel", substitute.editModel)
    }
}
