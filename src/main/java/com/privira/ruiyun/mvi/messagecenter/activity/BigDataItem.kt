/*
 * Holds one message record whose eleven fields are nullable vars with no defaults, so each
 * constructor call must pass every value, null allowed.
 */
package com.privira.ruiyun.mvi.messagecenter.activity

import androidx.annotation.Keep

@Keep
data class BigDataItem(
    var time: String?,
    var title: String?,
    var content: String?,
    var pointsType: String?,
    var type: String?,
    var warningLevel: String?,
    var monitoringType: String?,
    var status: String?,
    var detail: String?,
    var url: String?,
    var templateCode: String?,
)
