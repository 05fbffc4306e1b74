/*
 * Holds one nullable Boolean flag that defaults to false when omitted.
 */
package com.privira.ruiyun.mvi.main.model

data class FinishTouchMessage(
    val flag : Boolean ? = false
)
