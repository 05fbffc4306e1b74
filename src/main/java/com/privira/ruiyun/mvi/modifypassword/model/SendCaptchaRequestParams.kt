/*
 * Holds the phone and bizCode for sending a captcha; phone and versionType (default 1) can be
 * reassigned after construction.
 */
package com.privira.ruiyun.mvi.modifypassword.model

data class SendCaptchaRequestParams (
    var phone:String,
    val bizCode:String,
    var versionType:Int=1
)
