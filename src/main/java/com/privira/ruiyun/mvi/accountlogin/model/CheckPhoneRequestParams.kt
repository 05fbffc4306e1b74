/*
 * Carries a phone-check request: phone may be null and defaults to an empty string, and both int
 * fields default to 1.
 */
package com.privira.ruiyun.mvi.accountlogin.model

data class CheckPhoneRequestParams(
    val phone:String?="" ,//手机号
    val clientType : Int = 1,//客户端类型
    var versionType:Int = 1

)
