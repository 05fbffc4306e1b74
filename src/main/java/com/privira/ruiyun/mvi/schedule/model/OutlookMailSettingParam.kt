/*
 * Carries two nullable status codes, mail sync and email invitation, as one value.
 */
package com.privira.ruiyun.mvi.schedule.model

import androidx.annotation.Keep

@Keep
data class OutlookMailSettingParam(
    var syncStatus: Int?, //mail同步状态
    var sendEmail: Int? //邮件邀请状态
)
