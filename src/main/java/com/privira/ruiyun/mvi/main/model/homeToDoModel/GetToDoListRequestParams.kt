/*
 * Bundles to-do list request fields, mostly strings, with a nested Model and Map; every field
 * except state defaults to a non-null value.
 */
package com.privira.ruiyun.mvi.main.model.homeToDoModel

data class GetToDoListRequestParams(
    val model: Model? = Model(),
    val size: String? = "",
    val current: String? = "",
    val sort: String? = "",
    val order: String? = "",
    val map: Map? = Map(),
    val state: String? = null
)
