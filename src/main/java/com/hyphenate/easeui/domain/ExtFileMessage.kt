/*
 * Holds a file message's link, name, byte length, sender nickname and avatar, time, id, chat type,
 * sender and recipient.
 */
package com.hyphenate.easeui.domain

import com.hyphenate.chat.EMMessage

data class ExtFileMessage(
    var type:String,
    var url:String,
    var filename:String,
    var file_length:Long,
    var nickname:String,
    var avatarurl:String,
    var time:Long,
    var id:String,
    var chatType: EMMessage.ChatType,
    var from:String,
    var to:String
)
