/*
 * Searches groups by keyword, starting at page 1 with 20 items unless overridden.
 */
package com.privira.net.model

import androidx.annotation.Keep

@Keep
data class SearchGroupParams(
        val keyword: String,
        val current: Int = 1,
        val size: Int = 20,
)
