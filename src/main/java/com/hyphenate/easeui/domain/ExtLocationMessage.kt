/*
 * Holds a location message's address and coordinates, plus sender nickname, avatar, time, id, chat
 * type and both endpoints.
 */
package com.hyphenate.easeui.domain

import com.hyphenate.chat.EMMessage

/**
 * Address, lat and lng are private, so outside code cannot read them, though they still count in
 * equality, hashing and toString.
 */
data class ExtLocationMessage(
    var type: String,
    var nickname: String,
    var avatarurl: String,
    var time: Long,
    private val address: String,
    private val lat: Double,
    private val lng: Double,
    var id:String,
    var chatType: EMMessage.ChatType,
    var from:String,
    var to:String
)
