package com.privira.ruiyun.mvi.accountlogin.model

import app.util.AppManager
import app.util.DeviceUuid

/**
 * deviceId's default calls DeviceUuid.provider.getOrCreateUuid(AppManager.getContext()) on each construction that
 * omits it, not just once.
 */
data class AccountLoginRequestParams(
    val clientId: String = "client-app",
    val grantType: String = "mobile_pwd",
    val scope: String = "all",
    var phone: String? = "",//手机号
    val password: String? = "",//密码
    val smsCode: String? = null,
    val bizCode: String? = null,
    val deviceId: String? = DeviceUuid.provider.getOrCreateUuid(AppManager.getContext()),//设备唯一标识
    val clientType: Int = 1,//客户端类型
    var versionType: Int = 1,
    var refreshToken: String? = ""
)
