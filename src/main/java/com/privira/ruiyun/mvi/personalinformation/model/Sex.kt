/*
 * Pairs a nullable numeric value with a nullable description, both defaulted.
 */
package com.privira.ruiyun.mvi.personalinformation.model

data class Sex(
    val value: Int? = 1,
    val desc: String? = ""
)
