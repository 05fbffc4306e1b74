/*
 * Bundles three nullable strings, each defaulting to an empty string when omitted.
 */
package com.privira.ruiyun.mvi.main.model

data class GetCorporateDirectoryRequestParams(
    val orgId : String ? = "" ,
    val userName : String ?= "" ,
    val fullName : String ? = ""
)
