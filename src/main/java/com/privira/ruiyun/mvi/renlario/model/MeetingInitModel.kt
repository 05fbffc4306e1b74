package com.privira.ruiyun.mvi.renlario.model

import androidx.annotation.Keep

/**
 * 会议初始化参数
 */
@Keep
data class MeetingInitModel(
    //有效期
    var expireTime: Long? = null,
    //随机串
    var nonce: String? = null,
    //签名
    var signature: String? = null,
    //用户id
    var userId: String? = null
)
