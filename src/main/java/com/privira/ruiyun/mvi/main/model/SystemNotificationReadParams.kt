/*
 * Parameter object holding a list of system notification ids.
 */
package com.privira.ruiyun.mvi.main.model

import androidx.annotation.Keep

@Keep
data class SystemNotificationReadParams(
    var systemNotificationIds: List<String>
)
