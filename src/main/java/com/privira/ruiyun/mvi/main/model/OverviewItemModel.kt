/*
 * One overview entry with image, name and url strings, all of them required.
 */
package com.privira.ruiyun.mvi.main.model

import androidx.annotation.Keep

@Keep
data class OverviewItemModel(
    val image: String,
    val name: String,
    val url: String
)
