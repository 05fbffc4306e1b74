/*
 * Immutable message carrying one integer type value, equal by value.
 */
package com.privira.ruiyun.mvi.main.model

data class OfficalSelectedMessage(val type: Int)
