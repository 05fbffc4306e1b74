/*
 * Request body carrying the avatar image URL for the change request.
 */
package com.privira.ruiyun.mvi.headuploadclip.model

data class ChangeHeadImgRequestParams(val headImgUrl: String)
