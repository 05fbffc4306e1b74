/*
 * Pairs a sign-in status's display text with a nullable numeric value.
 */
package com.privira.ruiyun.mvi.scan.model

data class SignInStatusEnum(
    var desc: String? = "",
    var value: Int? = null,
)
