/*
 * Adds a required group id and an optional keyword to the list parameters inherited from
 * BaseListParams.
 */
package com.privira.ruiyun.mvi.startgroupchat.model

import androidx.annotation.Keep

import com.privira.ruiyun.mvi.base.model.BaseListParams

@Keep
data class GroupSelectParams(
    val groupId: String,
    val keyword: String? = null
) : BaseListParams()
