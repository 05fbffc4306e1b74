/*
 * Searches members by keyword across a list of group ids; both fields are required.
 */
package com.privira.net.model

import androidx.annotation.Keep

@Keep
data class SearchMembersParams(
        val keyword: String,
        val groupIds: List<String>,
)
