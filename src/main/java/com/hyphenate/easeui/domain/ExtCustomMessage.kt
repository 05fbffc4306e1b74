/*
 * A data class holding one message's type, text, sender nickname and avatar, time, id, chat type,
 * sender, recipient, an ExtMsg, custom event, arbitrary content and an optional list.
 */
package com.hyphenate.easeui.domain

import com.hyphenate.chat.EMMessage

data class ExtCustomMessage (
    var type: String,
    var msg: String?,
    var nickname: String,
    var avatarurl: String,
    var time: Long,
    var id: String,
    var chatType: EMMessage.ChatType,
    var from: String,
    var to: String,
    var em_combine_content: ExtMsg?,
    var customEvent: String,
    var msgContent: Any?,
    var list: Any?=null
)
