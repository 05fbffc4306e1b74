/*
 * Reuses the inherited contact picker to choose members before a group exists, then passes the
 * selected usernames to the new-group screen and closes itself.
 */
package com.hyphenate.easeui.ext.section.group.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.List;

/**
 * @description: Pre-create group by choosing group members
 */
public class GroupPrePickActivity extends GroupPickContactsActivity {

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, GroupPrePickActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onRightClick(View v) {
        List<String> members = adapter.getSelectedMembers();

        // Left null when nothing is selected, so an empty selection reaches the next screen as
        // null rather than as an empty array.
        String[] dataArray = null;
        if (members != null && !members.isEmpty()) {
            dataArray = members.toArray(new String[0]);
        }

        NewGroupActivity.actionStart(mContext, dataArray);
        finish();
    }
}
