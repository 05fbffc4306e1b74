/*
 * Groups three nullable strings (client id, redirect URL and state), each defaulting to null.
 */
package com.privira.ruiyun.mvi.accountlogin.model

data class QrCodeLoginParams(
    var clientId: String? = null,
    var redirectUrl: String? = null,
    var state: String? = null,
)
