/*
 * Groups the values for an OT submission as a mutable data class with nullable defaults. A
 * parallel set of next-day fields sits beside crossDayOt, which defaults to 0.
 */
package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep
import com.privira.ruiyun.mvi.main.model.Attachment

@Keep
data class OTSubmitParams(
var staffId:String?=null,
var otStartTime:String?=null,
var otEndTime:String?=null,
var otHour:Double?=null,
var isSettleCompensation: Int? = null,
var isOnDuty: Int? = null,
var otReasonType:String?="",
var otProduce:String?=null,
var attachmentList: List<Attachment>? = null,
var crossDayOt:Int?=0,
var nextDayOtStartTime: String? = null,
var nextDayOtEndTime: String? = null,
var nextDayIsSettleCompensation: Int? = null,
var nextDayOtRuleId: String? = null,
var nextDayIsOnDuty: Int? = null,
var nextDayOtHour: Double? = null

)
