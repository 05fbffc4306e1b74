package com.privira.ruiyun.mvi.renlario.model

import androidx.annotation.Keep

/**
 * 会议录制视频分享信息
 */
@Keep
data class MeetingVideoShareInfo(
    /**
     * 会议日期
     */
    var meetingDate: String? = null,
    /**
     * 会议名称
     */
    var meetingName: String? = null,
    /**
     * 建会人
     */
    var createUser: String? = null,
    /**
     * 分享链接
     */
    var shareUrl: String? = null
)
