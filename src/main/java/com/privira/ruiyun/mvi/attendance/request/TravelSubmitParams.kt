/*
 * Carries everything a business trip request holds: staff and post, trip type and reason, cities,
 * transport modes, times, budget, attachments, overrun flags, approval steps and copied users.
 * Every property is mutable, so a form can set each one on its own.
 */
package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep
import com.privira.ruiyun.mvi.attendance.model.ProcessAuditInfo
import com.privira.ruiyun.mvi.attendance.model.UserInfo
import com.privira.ruiyun.mvi.main.model.Attachment

@Keep
data class TravelSubmitParams(
    var staffId: String? = null,
    var postId: String? = null,
    var postName: String? = null,
    var contractId: String? = null,
    //出差类型
    var businessTripType: Int? = null,
    var businessTripReason: String? = null,
    //出发城市
    var departureCityId: TravelCity? = null,
    //途经城市
    var transitCityId: ArrayList<TravelCity>? = null,
    //目的城市
    var destinationCityId: ArrayList<TravelCity>? = null,
    //交通方式
    var modeOfTransport: ArrayList<String> = ArrayList<String>(),
    //出发时间
    var startTime: String? = null,
    //返回时间
    var endTime: String? = null,
    //费用预算
    var estimateCost: Double? = null,
    //出差目的
    var expectedPerformance: String? = null,
    var attachmentList: List<Attachment>? = null,
    //是否超标
    var isExceeded: Int? = null,
    var exceedTypeList: List<Int>? = null,
    var processAuditInfo: List<ProcessAuditInfo>? = null,
    // 抄送人信息
    var ccPerson: List<UserInfo>? = null
)
