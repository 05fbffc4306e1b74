package com.privira.ruiyun.mvi.renlario.model

import androidx.annotation.Keep

/**
 * 会议录制视频局部数据
 */
@Keep
data class MeetingVideoRecordItem(
    //录屏ID
    var id:String? = null,
    //会议ID
    var confId:String? = null,
    //会议UUID
    var confUUID:String? = null,
    //录像名称
    var recordName:String? = null,
    //大小
    var recordSize:String? = null,
    //时长
    var recordTime:Int? = null,
    //播放地址
    var url:String? = null,
    //录屏文件类型
    var type:Int? = null,
    //录制状态
    var status:Int? = null
)
