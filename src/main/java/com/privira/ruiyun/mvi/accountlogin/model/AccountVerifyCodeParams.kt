/*
 * Carries a verification-code request, where bizCode and phone are required and versionType and
 * clientType default to 1.
 */
package com.privira.ruiyun.mvi.accountlogin.model

data class AccountVerifyCodeParams(
    val bizCode: String,
    var phone: String,
    var versionType: Int = 1,
    var clientType: Int = 1//客户端类型
)
