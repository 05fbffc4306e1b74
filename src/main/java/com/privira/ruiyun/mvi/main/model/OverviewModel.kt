/*
 * Groups banner image strings with overview entries, and either list may be null.
 */
package com.privira.ruiyun.mvi.main.model

import androidx.annotation.Keep

@Keep
data class OverviewModel(
    /**
     * 頂部banner圖，用於輪播展示
     */
    val banners: List<String>?,

    /**
     * 通用框架瞰单信息
     */
    val cultureAppOverviews: List<OverviewItemModel>?
)
