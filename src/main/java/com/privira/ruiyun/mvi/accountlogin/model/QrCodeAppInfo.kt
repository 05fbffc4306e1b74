/*
 * Carries a nullable app icon address and client name, both defaulting to null.
 */
package com.privira.ruiyun.mvi.accountlogin.model

data class QrCodeAppInfo(
    var appIconAddr: String? = null,
    var clientName: String? = null
)
