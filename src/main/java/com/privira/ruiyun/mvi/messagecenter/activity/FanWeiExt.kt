/*
 * Turns string codes into status and button choices for a message, and setRyBtn switches it to the
 * ryBtn case with a fixed label.
 */
package com.privira.ruiyun.mvi.messagecenter.activity

import androidx.annotation.Keep

@Keep
data class FanWeiExt(
    var buttonName: String?,
    var status: String?,
    val version: String?, // 1 为新版
    var param1: FanWeiCard? = null,
    var hasWeaverButton: String?,
) {
    fun isNew(): Boolean = version == "1"
    fun isApproved(): Boolean = status == "2"
    fun isRedStatus(): Boolean =
        status == "3" || status == "6" || status == "7" || status == "8"

    fun showRyBtn(): Boolean = hasWeaverButton == "0" && !buttonName.isNullOrEmpty()
    fun showFwBtn(): Boolean = hasWeaverButton == "1"

    /**
     * After this call showRyBtn returns true, since the label is non-empty and the flag is "0".
     */
    fun setRyBtn() {
        buttonName = "已批准，查看详情"
        hasWeaverButton = "0"
    }
}
