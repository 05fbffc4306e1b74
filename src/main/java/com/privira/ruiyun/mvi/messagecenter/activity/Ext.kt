/*
 * Turns string flags into show or hide decisions for a message's approve, reject and detail parts.
 */
package com.privira.ruiyun.mvi.messagecenter.activity

import androidx.annotation.Keep

@Keep
data class Ext(
    var approved: String?,
    var reject: String?,
    val detail: String?
) {
    /**
     * True unless both are "0"; a null counts as not "0", so it also shows the line.
     */
    fun showLine(): Boolean = approved != "0" || reject != "0"

    // "1" or "2" shows the approve state, "2" means approved
    fun showApprove(): Boolean = approved == "1" || approved == "2"
    fun isApproved(): Boolean = approved == "2"
    fun showReject(): Boolean = reject == "1" || reject == "2"
    fun isRejected(): Boolean = reject == "2"
    fun showDetail(): Boolean = detail == "1"
}
