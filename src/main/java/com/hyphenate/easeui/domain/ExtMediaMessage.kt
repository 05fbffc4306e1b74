/*
 * Holds a media message's thumbnail and full links, filename, width and height, plus sender
 * details, time, id, chat type and endpoints.
 */
package com.hyphenate.easeui.domain

import com.hyphenate.chat.EMMessage

data class ExtMediaMessage(
    var type: String,
    var thumb: String,
    var url: String,
    var nickname: String,
    var avatarurl: String,
    var time: Long,
    var id:String,
    var chatType: EMMessage.ChatType,
    var from:String,
    var to:String,
    var filename:String,
    var width:Int,
    var height:Int
)
