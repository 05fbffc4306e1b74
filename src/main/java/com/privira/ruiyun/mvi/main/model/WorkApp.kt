/*
 * Describes an app entry; string fields are var, Int fields val, all defaulting to null.
 */
package com.privira.ruiyun.mvi.main.model

data class WorkApp(
    var appCallbackUrl: String? = null,
    var appIconAddr: String? = null,
    var appName: String? = null,
    var clientId: String? = null,
    val appType: Int? = null,
    val appDev: Int? = null,
)
