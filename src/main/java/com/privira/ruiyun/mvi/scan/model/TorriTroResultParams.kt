/*
 * Meeting result whose schedule, location and sign-in window strings default to empty, with an
 * optional nested sign-in status.
 */
package com.privira.ruiyun.mvi.scan.model

data class TorriTroResultParams(
    val meetingName: String? = "",
    val startTime: String? = "",
    val endTime: String? = "",
    val address: String? = "",
    val signInStatus: SignInStatusEnum? = null,
    val signStartTime: String? = "",
    val signEndTime: String? = "",
)
