/*
 * Page request parameters; only userId and viewType can be reassigned, while paging and filters
 * are fixed.
 */
package com.privira.ruiyun.mvi.main.model

data class OfficialListPageRequestParams(
    var userId: String = "",
    var viewType: Int = 0,

    val current: Int = 0,
    val size: String? = "",
    val keywords: String? = null,
    val typeId: String? = ""
)
