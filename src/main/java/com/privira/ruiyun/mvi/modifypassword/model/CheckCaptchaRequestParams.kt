/*
 * Pairs a captcha with its bizCode for a captcha check.
 */
package com.privira.ruiyun.mvi.modifypassword.model

data class CheckCaptchaRequestParams(
    val captcha:String,
    val bizCode:String
)
