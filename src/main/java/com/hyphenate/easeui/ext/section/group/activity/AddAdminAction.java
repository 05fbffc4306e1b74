/*
 * Opens the member picker for choosing group admins, passing the admin screen's result launcher,
 * its group id and the usernames currently in the adapter. The picker's result is handled by the
 * launcher callback registered in GroupAdminsActivity, which compares it against this same adapter
 * list.
 */
package com.hyphenate.easeui.ext.section.group.activity;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ext.section.group.adapter.GroupMemberManagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AddAdminAction extends Lambda<Unit> implements Function0<Unit> {

    public final GroupAdminsActivity activity;
    public final GroupMemberManagerAdapter adapter;

    public AddAdminAction(GroupAdminsActivity activity, GroupMemberManagerAdapter adapter) {
        super(0);
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public Unit invoke() {
        GroupMemberSelectActivity.Companion companion = GroupMemberSelectActivity.Companion;
        GroupAdminsActivity activity = this.activity;
        ActivityResultLauncher<Intent> activityResultLauncher = activity.activityResultLauncher;
        String groupId = activity.getGroupId();
        List data = this.adapter.getData();
        // collectionSizeOrDefault uses the data's size when it is a Collection and 10 otherwise,
        // only to presize the list of usernames built below.
        ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
        for (Object obj : data) {
            arrayList.add(((EaseUser) obj).getUsername());
        }
        // The last argument is a fixed title string for the picker screen.
        companion.actionStart(activity, activityResultLauncher, groupId, arrayList, "\u9009\u62e9\u7fa4\u7ba1\u7406\u5458");
        return Unit.INSTANCE;
    }

}
