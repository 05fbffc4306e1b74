/*
 * Opens the member selector when the add action of the rules screen's adapter fires. It passes the
 * activity's launcher, the group ID and the usernames currently listed. The selector's result
 * returns through that launcher to GroupRulesActivity, which hands the chosen usernames to the
 * view model.
 */
package com.hyphenate.easeui.ext.section.group.activity;

import kotlin.collections.CollectionsKt;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ext.section.group.adapter.GroupMemberManagerAdapter;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class InviteSelectHandler extends Lambda<Unit> implements Function0<Unit> {
    public final GroupRulesActivity activity;
    public final GroupMemberManagerAdapter memberAdapter;

    public InviteSelectHandler(GroupRulesActivity groupRulesActivity, GroupMemberManagerAdapter groupMemberManagerAdapter) {
        super(0);
        this.activity = groupRulesActivity;
        this.memberAdapter = groupMemberManagerAdapter;
    }

    @Override
    public Unit invoke() {
        selectInviteMembers();
        return Unit.INSTANCE;
    }

    public final void selectInviteMembers() {
        GroupRulesActivity groupRulesActivity = this.activity;
        ActivityResultLauncher<Intent> activityResultLauncher = groupRulesActivity.activityResultLauncher;
        String groupId = this.activity.getGroupId();
        Iterable data = this.memberAdapter.getData();
        // Capacity is the data's size when it is a collection, otherwise 10. Every listed user is
        // included, owner and admins too.
        ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
        Iterator it = data.iterator();
        while (it.hasNext()) {
            String username = ((EaseUser) it.next()).getUsername();
            arrayList.add(username);
        }
        // The result is delivered to the activity's onSelectResult through the launcher passed
        // here.
        GroupMemberSelectActivity.Companion.actionStart(groupRulesActivity, activityResultLauncher, groupId, arrayList, "选择可邀请群成员");
    }
}
