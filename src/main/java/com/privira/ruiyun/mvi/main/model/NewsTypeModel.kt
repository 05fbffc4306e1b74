/*
 * Names a news sub-type; id may be null but name cannot.
 */
package com.privira.ruiyun.mvi.main.model

import androidx.annotation.Keep

@Keep
data class NewsTypeModel(
    val id: String?,
    val name: String
)
