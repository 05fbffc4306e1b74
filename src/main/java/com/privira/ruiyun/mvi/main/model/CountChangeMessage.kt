/*
 * Holds one nullable Int count that defaults to 0; explicit null stays allowed.
 */
package com.privira.ruiyun.mvi.main.model

data class CountChangeMessage(
    val count : Int ? = 0
)
