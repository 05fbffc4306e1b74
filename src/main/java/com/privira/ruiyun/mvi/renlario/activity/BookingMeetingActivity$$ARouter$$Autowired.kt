/*
 * Copies a BookingMeetingActivity's launch intent extras onto its four autowired fields when
 * ARouter injection runs. The int and string fields keep their current values when their extra is
 * missing. The two parcelable fields are overwritten, so they become null when their extra is
 * absent.
 */
package com.privira.ruiyun.mvi.renlario.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.ruiyun.mvi.renlario.model.MeetingDetail

class `BookingMeetingActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if inject is handed anything other than a BookingMeetingActivity.
    val substitute = target as BookingMeetingActivity
    substitute.editModel = substitute.intent.getIntExtra("editModel", substitute.editModel)
    // Reading through extras only when a bundle exists leaves scheduleStartTime untouched for an
    // intent that has no extras at all.
    substitute.scheduleStartTime = if (substitute.intent.extras == null) substitute.scheduleStartTime else substitute.intent.extras!!.getString("schedule_start_time", substitute.scheduleStartTime)
    substitute.meetingDetail = substitute.intent.getParcelableExtra<MeetingDetail>("meeting_detail")
    substitute.detailBundle = substitute.intent.getParcelableExtra<Bundle>("key_detail_meeting_bundle")
  }
}
