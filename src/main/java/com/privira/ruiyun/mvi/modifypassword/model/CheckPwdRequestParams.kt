/*
 * Wraps only the old password for a password check.
 */
package com.privira.ruiyun.mvi.modifypassword.model

data class CheckPwdRequestParams(
    val oldPwd:String
)
