/*
 * Bundles phone, new password and SMS code, with preset bizCode and clientType defaults.
 */
package com.privira.ruiyun.mvi.accountlogin.model

data class ResetPasswordRequestParams(
    val phone: String? = "",
    var newPwd: String?,
    val smsCode: String?,
    val bizCode: String? = "103",
    val clientType: Int = 1
)
