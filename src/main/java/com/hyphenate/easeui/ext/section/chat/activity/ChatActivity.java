// The chat screen (route /IM/im/chat; not in the tree, which names it from twelve callers): one
// conversation's ChatFragment under a title bar with the peer's or the group's name.
package com.hyphenate.easeui.ext.section.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ext.IMHelper;
import com.hyphenate.easeui.ext.common.utils.ToastUtils;
import com.hyphenate.easeui.ext.databinding.DemoActivityChatBinding;
import com.hyphenate.easeui.ext.section.base.BaseActivity;
import com.hyphenate.easeui.ext.section.chat.fragment.ChatFragment;

public class ChatActivity extends BaseActivity implements ChatFragment.OnFragmentInfoListener {
    private DemoActivityChatBinding binding;
    private ChatFragment fragment;
    private String conversationId;
    private int chatType;

    public static void actionStart(Context context, String conversationId, int chatType) {
        actionStart(context, conversationId, chatType, null, false);
    }

    public static void actionStart(Context context, String conversationId, int chatType, String historyMsgId, boolean isRoaming) {
        actionStart(context, conversationId, chatType, null, false, historyMsgId, isRoaming);
    }

    public static void actionStart(Context context, String conversationId, int chatType, String nickName,
                                   boolean isCreateGroup, String historyMsgId, boolean isRoaming) {
        Intent intent = new Intent(context, ChatActivity.class)
                .putExtra("conversationId", conversationId)
                .putExtra("chatType", chatType)
                .putExtra("nickName", nickName)
                .putExtra("isCreateGroup", isCreateGroup)
                .putExtra("history_msg_id", historyMsgId)
                .putExtra("isRoaming", isRoaming);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DemoActivityChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        conversationId = intent.getStringExtra("conversationId");
        chatType = intent.getIntExtra("chatType", 1);
        binding.titleBarMessage.setOnBackPressListener(view -> onBackPressed());
        showTitle(intent.getStringExtra("nickName"));
        if (savedInstanceState == null) {
            fragment = new ChatFragment();
            Bundle args = intent.getExtras() == null ? new Bundle() : new Bundle(intent.getExtras());
            args.putString("conversationId", conversationId);
            args.putInt("chatType", chatType);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(binding.flFragment.getId(), fragment, "chat").commit();
        } else {
            fragment = (ChatFragment) getSupportFragmentManager().findFragmentByTag("chat");
        }
        if (fragment != null) {
            fragment.setOnFragmentInfoListener(this);
        }
    }

    /** The group's name, or the peer's nickname (the one passed in when the kit knows none). */
    private void showTitle(String nickName) {
        String title = conversationId;
        if (chatType == 2) {
            EMGroup group = EMClient.getInstance().groupManager().getGroup(conversationId);
            if (group != null && !TextUtils.isEmpty(group.getGroupName())) {
                title = group.getGroupName();
            }
        } else {
            EaseUser user = IMHelper.getInstance().getUserInfo(conversationId);
            if (!TextUtils.isEmpty(user.getNicknameOrNull())) {
                title = user.getNicknameOrNull();
            } else if (!TextUtils.isEmpty(nickName)) {
                title = nickName;
            }
        }
        binding.tvTitle.setText(title);
        binding.titleBarMessage.setTitle("");
    }

    @Override
    public void onBackPressed() {
        if (fragment != null && fragment.checkForwardBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onChatError(int code, String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void onOtherTyping(String action) {
        binding.subTitle.setVisibility(TextUtils.isEmpty(action) ? View.GONE : View.VISIBLE);
        binding.subTitle.setText(action);
    }
}
