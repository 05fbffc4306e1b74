/*
 * Carries one nullable id string, defaulting to empty, as request parameters.
 */
package com.privira.ruiyun.mvi.official.model

data class QueryOfficialDocumentByIdRequestParams(
    val id: String? = ""
)
