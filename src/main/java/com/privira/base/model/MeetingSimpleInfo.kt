package com.privira.base.model

import androidx.annotation.Keep

/**
 * 会议基本信息
 */
@Keep
data class MeetingSimpleInfo(
    //会议号
    var meetingNumber: String? = null,
    //会议密码
    var password: String? = null,
    //会议id
    var id: String? = null,
    var isLargeMeeting: Int? = 0,
    var userType: Int? = 0,
    // 是否允许添加成员
    var isAddMember: Int? = 0,
    // 是否允许共享
    var isShare: Int? = 0
)
