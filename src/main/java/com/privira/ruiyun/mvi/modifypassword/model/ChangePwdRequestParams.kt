/*
 * Holds the old password, captcha, new password and bizCode for a password change.
 */
package com.privira.ruiyun.mvi.modifypassword.model

data class ChangePwdRequestParams (
    val oldPwd:String,
    val captcha:String,
    val newPwd:String,
    val bizCode:String
)
