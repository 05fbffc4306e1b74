/*
 * Notification record with an id, content text and optional end time.
 */
package com.privira.ruiyun.mvi.main.model

import androidx.annotation.Keep

@Keep
data class SystemNotification(
    var systemNotificationId: String,
    var content: String,
    var endTime: String?
)
