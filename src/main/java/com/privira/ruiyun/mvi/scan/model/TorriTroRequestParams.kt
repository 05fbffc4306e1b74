/*
 * Request parameters carrying one required, non-null meeting id string.
 */
package com.privira.ruiyun.mvi.scan.model

data class TorriTroRequestParams(
    val id: String,//会议id
)
