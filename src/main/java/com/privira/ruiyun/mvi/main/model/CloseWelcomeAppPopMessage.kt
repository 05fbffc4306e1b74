/*
 * Holds one nullable Boolean that defaults to true when not passed.
 */
package com.privira.ruiyun.mvi.main.model

data class CloseWelcomeAppPopMessage(
    val isClose : Boolean ? = true
)
