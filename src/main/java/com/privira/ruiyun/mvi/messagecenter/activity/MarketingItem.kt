/*
 * Marketing message entry built on BaseMessageItem; its equals and hashCode compare only these
 * constructor properties.
 */
package com.privira.ruiyun.mvi.messagecenter.activity

import androidx.annotation.Keep

/**
 * Every parameter has a default: id, url and title start as empty strings, and the rest start as
 * null.
 */
@Keep
data class MarketingItem(
    val content: String? = null,
    val signForDeadline: String? = null,
    var innerItems: List<MarketingInnerItem>? = null,
    val id: String? = "",
    var displayContent: String? = null,
    var url: String? = "",
    var title: String? = "",
    var coverImageUrl: String? = null,
    var type: String? = null,
    var userId: String? = null,
    val table: String? = null,
) : BaseMessageItem()
