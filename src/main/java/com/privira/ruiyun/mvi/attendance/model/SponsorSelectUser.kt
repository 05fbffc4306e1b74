/*
 * Describes a selectable user by avatar, id and name; all three must be passed, even if null.
 */
package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

@Keep
data class SponsorSelectUser(
    val avatar: String?,
    val id: String?,
    val name: String?
)
