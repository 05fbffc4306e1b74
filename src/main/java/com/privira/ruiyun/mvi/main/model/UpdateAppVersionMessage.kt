/*
 * Message with a nullable update flag that defaults to false.
 */
package com.privira.ruiyun.mvi.main.model

data class UpdateAppVersionMessage(
    val isNeedUpdate: Boolean? = false
)
