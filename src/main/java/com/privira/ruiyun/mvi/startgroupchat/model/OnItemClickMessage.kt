/*
 * Records whether a click came from search, the nullable contact, and a default list that is null
 * unless given.
 */
package com.privira.ruiyun.mvi.startgroupchat.model

data class OnItemClickMessage(val isSearch: Boolean, val contact: ContactItem?, val defaultList: ArrayList<ContactItem>? = null)
