package com.privira.ruiyun.mvi.renlario.model

import androidx.annotation.Keep

/**
 * 会议录制视频分享数据实体类
 */
@Keep
data class MeetingVideoRecordShare(
    //会议时间
    var meetingDate: String? = null,
    //会议名称
    var meetingName: String? = null,
    //会议录屏文件列表
    var records: List<MeetingVideoRecordItem>? = null
)
