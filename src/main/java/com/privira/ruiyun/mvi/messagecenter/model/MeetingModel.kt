package com.privira.ruiyun.mvi.messagecenter.model

import androidx.annotation.Keep
import com.privira.ruiyun.mvi.messagecenter.activity.BaseMessageItem

/**
 * 消息中心-会议消息
 */
@Keep
data class MeetingModel(
    /**
     * 会议主题
     */
    var apnsInfoTitle: String? = null,
    var createById: String? = null,

    /**
     * 会议地点
     */
    var meetingAddress: String? = null,

    /**
     * 消息类型
     */
    var messageType: String? = null,
    var userTxt: String? = null,
    var userCount: String? = null,
    var userNames: String? = null,
    var audienceNames: String? = null,
    var userNamesList: List<String>? = null,
    var audienceNamesList: List<String>? = null,
    var audienceCount: String? = null,
    /**
     * 是否是大型会议
     */
    var isLargeMeeting: String? = "0",

    /**
     * 会议名称
     */
    var meetingName: String? = null,
    /**
     * 用户头像
     */
    var headImgUrl: String? = null,
    /**
     * 消息内容
     */
    var content: String? = null,

    /**
     * 会议title
     */
    var title: String? = null,
    /**
     * 发送日期
     */
    var createTime: String? = null,
    /**
     * id
     */
    var id: String? = null,


    var h5Url: String? = null,
    /**
     * 会议title
     */
    var reservationTitle: String? = null,
    /**
     * 会议时间
     */
    var reservationTime: String? = null,
    var meetingRoomName: String? = null,


    var createBy: String? = null,
    var createCode: String? = null,
    var remark: String? = null,

    var cancelBy: String? = null,
    /**
     * 取消人编码
     */
    var cancelCode: String? = null,
    /**
     * 取消原因
     */
    var cancelReason: String? = null,
    /**
     * 取消类型
     */
    var cancelType: String? = null
) :
    BaseMessageItem()
