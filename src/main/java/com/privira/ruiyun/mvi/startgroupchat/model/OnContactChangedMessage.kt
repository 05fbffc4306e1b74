/*
 * Pairs a nullable GroupMemberInfo with a selected flag.
 */
package com.privira.ruiyun.mvi.startgroupchat.model

import com.privira.base.model.GroupMemberInfo

data class OnContactChangedMessage(val contact: GroupMemberInfo?, val selected: Boolean)
