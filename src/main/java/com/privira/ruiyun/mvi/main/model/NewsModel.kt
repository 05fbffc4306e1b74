/*
 * Holds one news category with its sub-types and recommended items, and is not Parcelable.
 */
package com.privira.ruiyun.mvi.main.model

import androidx.annotation.Keep

@Keep
data class NewsModel(
    val name: String,
    val category: Int,
    val url:String,
    val typeList: List<NewsTypeModel>,
    val recommendList: List<NewsItemModel>
)
