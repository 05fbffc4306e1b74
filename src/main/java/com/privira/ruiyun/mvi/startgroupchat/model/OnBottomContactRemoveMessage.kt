/*
 * Wraps a single nullable GroupMemberInfo as a removal message.
 */
package com.privira.ruiyun.mvi.startgroupchat.model

import com.privira.base.model.GroupMemberInfo

data class OnBottomContactRemoveMessage(val contact: GroupMemberInfo?)
