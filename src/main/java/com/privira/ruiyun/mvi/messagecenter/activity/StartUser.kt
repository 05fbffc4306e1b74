/*
 * Holds a starting user's name, organisation and id, each possibly null.
 */
package com.privira.ruiyun.mvi.messagecenter.activity

import androidx.annotation.Keep

@Keep
data class StartUser(
    val fullName: String?,
    val orgName: String?,
    val id: String?
)
