package com.hyphenate.easeui.ext.section.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.databinding.DemoActivitySystemMsgsBinding;
import com.hyphenate.easeui.ext.section.base.BaseInitActivity;
import com.hyphenate.easeui.manager.EaseSystemMsgManager;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.EaseTitleBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 系统消息：会话列表中系统会话的消息，新的在前；打开即标为已读
 */
public class SystemMsgsActivity extends BaseInitActivity implements EaseTitleBar.OnBackPressListener {
    private final List<EMMessage> messages = new ArrayList<>();

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, SystemMsgsActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.demo_activity_system_msgs;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        DemoActivitySystemMsgsBinding binding = DemoActivitySystemMsgsBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.titleBar.setOnBackPressListener(this);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
                row.setPadding(padding, padding, padding, padding);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(EaseCommonUtils.getMessageDigest(messages.get(position), SystemMsgsActivity.this));
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(EaseSystemMsgManager.getInstance().getConversationId());
        if (conversation != null) {
            messages.addAll(conversation.getAllMessages());
            Collections.reverse(messages);
            conversation.markAllMessagesAsRead();
        }
    }

    @Override
    public void onBackPress(View view) {
        finish();
    }
}
