/*
 * Handles the adapter's remove request for one admin. It asks the server to demote the user; on
 * success it takes the user out of the group's stored invite-id list, sends a REMOVE_GROUP_ADMIN
 * notice and posts "group_change". The row is removed from the adapter at once, without waiting
 * for the server reply. A failure only shows the error message as a toast.
 */
package com.hyphenate.easeui.ext.section.group.activity;

import app.toast.AppToastUtils;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.common.livedatas.LiveDataBus;
import com.hyphenate.easeui.ext.common.model.EmNotificationType;
import com.hyphenate.easeui.ext.section.group.adapter.GroupMemberManagerAdapter;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.utils.GroupExt;
import com.hyphenate.easeui.utils.GroupExtUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RemoveAdminAction extends Lambda<Unit> implements Function1<EaseUser, Unit> {

    public final GroupAdminsActivity activity;
    public final GroupMemberManagerAdapter adapter;

    public RemoveAdminAction(GroupAdminsActivity activity, GroupMemberManagerAdapter adapter) {
        super(1);
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(final EaseUser it) {
        // The call is asynchronous, so these callbacks run after invoke has returned and the row
        // is already gone.
        EMClient.getInstance().groupManager().asyncRemoveGroupAdmin(activity.getGroupId(), it.getUsername(), new EMValueCallBack<EMGroup>() {
            @Override
            public void onSuccess(EMGroup group) {
                GroupExtUtils utils = GroupExtUtils.INSTANCE;
                GroupExt groupExt = utils.getGroupExt(activity.getGroupId());
                List<String> groupInviteIds = groupExt.getGroupInviteIds();
                // A missing invite list is treated as empty. The result is then an empty list, and
                // it is still written back.
                if (groupInviteIds == null) {
                    groupInviteIds = CollectionsKt.emptyList();
                }
                String username = it.getUsername();
                // minus with a single element returns a new list without the first occurrence of
                // this username. The updated ext is then saved under the same group id.
                groupExt.setGroupInviteIds(CollectionsKt.minus(groupInviteIds, username));
                utils.setGroupExt(activity.getGroupId(), groupExt);

                GroupBansActivity.Companion.sendAddGroupMsg(activity.getGroup().getGroupId(), activity.getString(R.string.demo_group_member_remove_admin, it.getNickname()), EmNotificationType.REMOVE_GROUP_ADMIN, it.getUsername());
                LiveDataBus.get().with("group_change").postValue(EaseEvent.create("group_change", EaseEvent.TYPE.GROUP));
            }

            @Override
            public void onError(int error, String errorMsg) {
                AppToastUtils.show(errorMsg);
            }
        });

        // Removes the row by equality with the EaseUser the adapter passed in, then redraws the
        // whole list.
        adapter.getData().remove(it);
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

}
