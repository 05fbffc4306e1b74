/*
 * Inside this package this class takes precedence over kotlin.collections.Map; it holds one
 * nullable key, empty by default.
 */
package com.privira.ruiyun.mvi.main.model.homeToDoModel

data class Map(
    val key: String? = ""
)
