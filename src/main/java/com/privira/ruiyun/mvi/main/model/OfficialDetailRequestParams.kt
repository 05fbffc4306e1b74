/*
 * Mutable detail request parameters, defaulting to an empty id and view type 0.
 */
package com.privira.ruiyun.mvi.main.model

data class OfficialDetailRequestParams(
    var id: String = "",
    var viewType: Int = 0
)
