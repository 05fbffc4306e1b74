/*
 * Groups the data for submitting a travel adjustment, using TravelCity for departure, transit and
 * destination cities and shared model types for attachments, audit info and copied people.
 */
package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep
import com.privira.ruiyun.mvi.attendance.model.ProcessAuditInfo
import com.privira.ruiyun.mvi.attendance.model.UserInfo
import com.privira.ruiyun.mvi.main.model.Attachment

/**
 * modeOfTransport is non-nullable and starts as an empty list; every other field is nullable and
 * defaults to null.
 */
@Keep
data class TravelAdjSubmitParams(
    var staffId: String? = null,
    var businessTravelId: String? = null,
    var businessTripReason: String? = null,
    var departureCityId: TravelCity? = null,
    var transitCityId: ArrayList<TravelCity>? = null,
    var destinationCityId: ArrayList<TravelCity>? = null,
    var modeOfTransport: ArrayList<String> = arrayListOf(),
    var startTime: String? = null,
    var endTime: String? = null,
    var attachmentList: List<Attachment>? = null,
    var processAuditInfo: List<ProcessAuditInfo>? = null,
    var ccPerson: List<UserInfo>? = null
)
