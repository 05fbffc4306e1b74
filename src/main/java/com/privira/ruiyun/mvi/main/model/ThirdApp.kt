/*
 * Holds an optional code, client id and URL, all null by default.
 */
package com.privira.ruiyun.mvi.main.model

data class ThirdApp(var code: String? = null,
                    var clientId: String? = null,
                    var url: String? = null)
