/*
 * Bundles a nullable contact list with one selected flag and a nullable group id.
 */
package com.privira.ruiyun.mvi.startgroupchat.model

data class OnAllSelectChangedMessage(
    val contacts: List<ContactItem>?,
    val selected: Boolean,
    val groupId: String?
)
