package com.privira.ruiyun.mvi.startgroupchat.model

/**
 * Posted on the event bus when a contact page asks the selection screens to close.
 */
object OnCloseSelectMessage
