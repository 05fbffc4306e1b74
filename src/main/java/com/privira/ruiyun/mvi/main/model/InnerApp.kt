/*
 * Mutable holder for an access token, client id and URL, all nullable and null by default.
 */
package com.privira.ruiyun.mvi.main.model

data class InnerApp(

    var appAccessToken: String? = null,

    var clientId: String? = null,

    var url: String? = null

)
