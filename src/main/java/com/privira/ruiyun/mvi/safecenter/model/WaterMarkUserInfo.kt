/*
 * Carries four nullable strings describing the user found for a watermark code.
 */
package com.privira.ruiyun.mvi.safecenter.model

data class WaterMarkUserInfo(
    val fullName:String?,
    val code:String?,
    val telephone:String?,
    val orgNameLinks:String?
)
