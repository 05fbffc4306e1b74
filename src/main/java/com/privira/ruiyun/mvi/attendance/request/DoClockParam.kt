package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep
import com.privira.net.model.ClockUploadResult

/**
 * 考勤打卡参数
 */
@Keep
data class DoClockParam(
    var staffId: String = "",//人员ID
    var clockPlace: String = "",//打卡地点
    val city:String? = null,//城市
    var clockPlaceLatitude: String = "",//纬度
    var clockPlaceLongitude: String = "",//经度
    var clockEquipment: String = "",//打卡方式
    var verificationPhoto: ClockUploadResult? = null//验证的照片
)
