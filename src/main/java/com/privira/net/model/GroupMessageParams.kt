/*
 * Carries a message from one sender to optional group IDs, with optional extras.
 */
package com.privira.net.model

import com.privira.base.model.MessageSendExt

data class GroupMessageParams(
    val from: String,
    val groupIds: List<String>?,
    val message: String?,
    val exts: List<MessageSendExt>?
)
