/*
 * Collects GroupAction values and forwards each to the matching GroupScanResultViewModel request,
 * unpacking the action's fields into that method's arguments.
 */
package com.privira.ruiyun.mvi.im.viewmodel

import group.GroupAction
import kotlinx.coroutines.flow.FlowCollector

class EventCollector(val model: GroupScanResultViewModel) :
    FlowCollector<GroupAction> {
    override suspend fun emit(value: GroupAction) {
        when (value) {
            is GroupAction.JoinGroup -> model.joinGroup(value.groupId, value.shareUserId)
            is GroupAction.GetGroupInfo -> model.getGroupInfo(value.uid)
        }
    }
}
