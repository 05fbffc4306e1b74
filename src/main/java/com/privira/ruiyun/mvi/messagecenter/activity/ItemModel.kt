/*
 * Holds one message entry's fields; every field is nullable, so a missing value is stored as null.
 */
package com.privira.ruiyun.mvi.messagecenter.activity

import androidx.annotation.Keep

@Keep
data class ItemModel(
    val templateType: Int?,
    val appIdType: String?,
    val flowCode: String?,
    val businessKey: String?,
    val taskId: String?,
    val url: String?,
    val title: String?,
    val formFieldData: String?,
    val remark: String?,
    val formType: String?,
    val processInstanceId: String?
)
