package com.hyphenate.easeui.ext.section.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ext.IMHelper;
import com.hyphenate.easeui.ext.section.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the users the current user chats with one to one (but the chat partner "toUser" the card
 * is for) to pick the one whose card is sent; the pick comes back as the "user" extra (an
 * EaseUser) with RESULT_OK.
 */
public class SelectUserCardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String toUser = getIntent().getStringExtra("toUser");
        List<EaseUser> users = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            String username = conversation.conversationId();
            if (conversation.getType() == EMConversation.EMConversationType.Chat && !username.equals(toUser)) {
                EaseUser user = IMHelper.getInstance().getUserInfo(username);
                if (user == null) {
                    user = new EaseUser(username);
                }
                users.add(user);
                names.add(user.getNickname());
            }
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            setResult(Activity.RESULT_OK, new Intent().putExtra("user", users.get(position)));
            finish();
        });
        setContentView(listView);
    }
}
