/*
 * Groups three nullable status codes: mail sync, email invitation and online user.
 */
package com.privira.ruiyun.mvi.schedule.model

import androidx.annotation.Keep

@Keep
data class OutlookSync(
    var syncStatus: Int?, //mail同步状态
    var sendEmail: Int?, //邮件邀请状态
    var isOnlineUser: Int? //是否是线上用户
)
