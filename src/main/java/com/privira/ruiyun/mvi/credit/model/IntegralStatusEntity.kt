/*
 * Holds a status code, month and pre-publication date range, all optional.
 */
package com.privira.ruiyun.mvi.credit.model

data class IntegralStatusEntity(
    val status: Int? = null,

    val month : String? = null,

    val prePublicStartDate : String? = null,

    val prePublicEndDate: String? = null

)
