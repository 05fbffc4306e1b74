/*
 * Holds a single optional height value, which stays null unless one is supplied.
 */
package com.privira.ruiyun.mvi.main.model

data class OnUpdateViewPagerHeightMessage(
    val height: Int? = null
)
