package com.privira.ruiyun.mvi.accountlogin.model

//获取手机号请求参数
data class AccountGetPhoneParams(
    val clientType: String = "1", //客户端类型
    var account: String,
    var password: String?,
    var versionType: Int = 1,
    val oaId: String? = null,
    val securityMobileKey: String? = null,//密钥
)
