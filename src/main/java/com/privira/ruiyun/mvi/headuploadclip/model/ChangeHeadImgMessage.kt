/*
 * Event posted to EventBus carrying the newly set avatar path.
 */
package com.privira.ruiyun.mvi.headuploadclip.model

data class ChangeHeadImgMessage(val bitmapUrl: String)
