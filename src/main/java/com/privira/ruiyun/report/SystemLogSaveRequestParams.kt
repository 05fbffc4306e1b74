/*
 * Request body for saving a system log entry; the caller fills the event fields, while phone,
 * userId and deviceId default to the logged-in user and the device UUID.
 */
package com.privira.ruiyun.report

import com.privira.net.model.UploadResultV2
import app.di2.UserSession
import app.util.AppManager
import app.util.DeviceUuid

/**
 * Kotlin evaluates each default whenever the constructor runs without that argument, so an
 * instance built while nobody is logged in gets a null phone and userId.
 */
data class SystemLogSaveRequestParams(
    /*手机号码*/
    val phone: String? = UserSession.getLoginUserInfo()?.telephone,
    /*应用客户端类型*/
    val clientType: Int? = 1,
    /*来源对象*/
    val docTitle: String? = "",
    /*事件类型*/
    val pageName: String? = "",
    /*相关信息*/
    val specialInfo: String? = "",
    /*发送方*/
    val fromUser: String? = "",
    /*接收方*/
    val toUser: String? = "",
    /*消息内容*/
    val msgContent: String? = "",
    /*执行状态*/
    val operateType: Int? = null,
    /*序列设备id*/
    val deviceId: String? = DeviceUuid.provider.getOrCreateUuid(AppManager.getContext()),
    /*用户id*/
    val userId: String? = UserSession.getLoginUserInfo()?.id,
    /*文件列表*/
    val attachmentList: List<UploadResultV2>? = null
)
