/*
 * Holds a type, flag and value, plus a mutable selected state that defaults to false.
 */
package com.privira.ruiyun.mvi.main.model

data class BodyBean(
    val type: String? = "",
    val flag: Boolean? = false,
    val value: String? = "",
    var selected: Boolean? = false
)
