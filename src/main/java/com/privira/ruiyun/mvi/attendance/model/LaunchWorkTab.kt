/*
 * Holds a tab's name, which defaults to empty rather than null.
 */
package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

@Keep
data class LaunchWorkTab(
    var name: String? = ""
)
