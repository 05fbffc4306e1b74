/*
 * Holds one nullable Boolean that defaults to false when not passed.
 */
package com.privira.ruiyun.mvi.main.model

data class ConfigUpdateMessage(
    val isNeedUpdate : Boolean ? = false
)
