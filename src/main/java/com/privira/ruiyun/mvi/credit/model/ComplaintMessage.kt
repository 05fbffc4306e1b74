package com.privira.ruiyun.mvi.credit.model

/**
 * 收到投诉的通知消息发送消息
 */
data class ComplaintMessage(
    val update: Boolean? = true
)
