/*
 * Message carrying a single required integer count.
 */
package com.privira.ruiyun.mvi.main.model

data class UpdateTotalRedPointMessage(val count: Int)
