/*
 * Holds QR-code login fields as four mutable nullable strings that all default to null.
 */
package com.privira.ruiyun.mvi.accountlogin.model

data class HRQrCodeLoginParams(
    var clientType: String? = null,
    var deviceId: String? = null,
    var identityId: String? = null,
    var operationType: String? = null
)
