package com.privira.net.model

import app.util.AppManager
import app.util.DeviceUuid

/**
 * @desc 会话登录请求参数
 */
data class AccountLoginRequestParams(
    val clientId:String = "client-app",
    val grantType:String = "mobile_pwd",
    val scope:String = "all",
    var phone: String? = "",
    val password: String? = "", //登录密码
    val smsCode: String? = null,
    val bizCode: String? = null,
    val deviceId:String? = DeviceUuid.provider.getOrCreateUuid(AppManager.getContext()),
    val clientType:Int = 1,
    var versionType:Int =1,
    var refreshToken : String? ="",
)
