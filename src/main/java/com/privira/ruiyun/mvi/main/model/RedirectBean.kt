/*
 * Holds a redirect URL, client id and code, each null until set.
 */
package com.privira.ruiyun.mvi.main.model

data class RedirectBean(
    var redirectUrl: String? = null,
    var clientId: String? = null,
    var code: String? = null
)
