/*
 * Immutable message carrying one integer type value, compared by value.
 */
package com.privira.ruiyun.mvi.main.model

data class OfficalChangeMessage(val type: Int)
