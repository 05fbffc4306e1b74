package com.hyphenate.easeui.ext.section.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ext.IMHelper;
import com.hyphenate.easeui.ext.common.livedatas.LiveDataBus;
import com.hyphenate.easeui.ext.section.base.BaseActivity;
import com.hyphenate.easeui.model.EaseEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the members of a group (but the current user) to pick the one to @ in a group chat; the
 * pick comes back as the "username" extra with RESULT_OK.
 */
public class PickAtUserActivity extends BaseActivity {
    private static final String EXTRA_GROUP_ID = "groupId";

    public static void actionStartForResult(Fragment fragment, String groupId, int requestCode) {
        Intent intent = new Intent(fragment.requireContext(), PickAtUserActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String groupId = getIntent().getStringExtra(EXTRA_GROUP_ID);
        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
        String currentUser = IMHelper.getInstance().getCurrentUser();
        List<String> usernames = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (group != null) {
            for (String member : group.getMembers()) {
                if (!member.equals(currentUser)) {
                    EaseUser user = IMHelper.getInstance().getUserInfo(member);
                    usernames.add(member);
                    names.add(user != null ? user.getNickname() : member);
                }
            }
        }
        ListView listView = new ListView(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            setResult(Activity.RESULT_OK, new Intent().putExtra("username", usernames.get(position)));
            finish();
        });
        setContentView(listView);
        // A member whose info is fetched only now (getUserInfo starts the fetch) shows by name once it is kept.
        LiveDataBus.get().with("user_db_update", EaseEvent.class).observe(this, event -> {
            if (event != null && event.isUserInfoChange()) {
                for (int i = 0; i < usernames.size(); i++) {
                    names.set(i, IMHelper.getInstance().getUserInfo(usernames.get(i)).getNickname());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
