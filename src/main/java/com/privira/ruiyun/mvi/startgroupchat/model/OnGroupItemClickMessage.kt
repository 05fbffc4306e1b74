/*
 * Records whether a group item click came from search, plus a nullable keyword.
 */
package com.privira.ruiyun.mvi.startgroupchat.model

data class OnGroupItemClickMessage(val isSearch: Boolean, val keyword: String?)
