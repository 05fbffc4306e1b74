/*
 * Immutable value pairing a nullable contact with its new selected state.
 */
package com.privira.ruiyun.mvi.startgroupchat.model

data class OnSelectChangedMessage(val contact: ContactItem?, val selected: Boolean)
