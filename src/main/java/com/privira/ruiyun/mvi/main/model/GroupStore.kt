/*
 * Holds a group's id, name and member count, defaulting to null, null and 0.
 */
package com.privira.ruiyun.mvi.main.model

data class GroupStore(val groupId:String?= null ,val groupName:String?= null, val groupMemberCount:Int? = 0)
