// Stand-in for the chat kit's default conversation row (easeui, not in the tree): avatar, name,
// last message, time and unread count of a one-to-one or group chat.
package com.hyphenate.easeui.modules.conversation.delegate;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationSetStyle;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseDateUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.utils.gatherimage.SynthesizedImageView;

import java.util.Date;

public class EaseConversationDelegate extends EaseBaseConversationDelegate<EaseConversationInfo, EaseConversationDelegate.ViewHolder> {
    public EaseConversationDelegate(EaseConversationSetStyle setModel) {
        super(setModel);
    }

    @Override
    public boolean isForViewType(EaseConversationInfo item, int position) {
        return item != null && item.getInfo() instanceof EMConversation;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, String tag) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ease_item_row_chat_recent, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, EaseConversationInfo item) {
        EMConversation conversation = (EMConversation) item.getInfo();
        String id = conversation.conversationId();
        if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
            EMGroup group = EMClient.getInstance().groupManager().getGroup(id);
            holder.name.setText(group != null && !TextUtils.isEmpty(group.getGroupName()) ? group.getGroupName() : id);
            holder.avatar.load(id);
        } else {
            EaseUserUtils.setUserAvatarAndName(holder.itemView.getContext(), id, holder.avatar, holder.name);
            holder.avatar.setImageId(id);
        }
        EMMessage last = conversation.getLastMessage();
        if (last != null) {
            String digest = EaseCommonUtils.getMessageDigest(last, holder.itemView.getContext());
            if (conversation.isGroup() && last.direct() == EMMessage.Direct.RECEIVE) {
                EaseUser sender = EaseUserUtils.getUserInfo(last.getFrom());
                digest = (sender != null ? sender.getNickname() : last.getFrom()) + ": " + digest;
            }
            holder.message.setText(digest);
            holder.time.setText(EaseDateUtils.getTimestampString(holder.itemView.getContext(), new Date(last.getMsgTime())));
        } else {
            holder.message.setText("");
            holder.time.setText("");
        }
        int unread = conversation.getUnreadMsgCount();
        holder.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        holder.unread.setText(unread > 99 ? "99+" : String.valueOf(unread));
        holder.itemView.setBackgroundResource(item.isTop() ? R.drawable.ease_conversation_top_bg : android.R.color.transparent);
    }

    public static class ViewHolder extends EaseBaseRecyclerViewAdapter.ViewHolder<EaseConversationInfo> {
        SynthesizedImageView avatar;
        TextView name;
        TextView message;
        TextView time;
        TextView unread;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            avatar = itemView.findViewById(R.id.avatar);
            name = itemView.findViewById(R.id.name);
            message = itemView.findViewById(R.id.message);
            time = itemView.findViewById(R.id.time);
            unread = itemView.findViewById(R.id.unread_msg_number);
            itemView.findViewById(R.id.select_checkbox).setVisibility(View.GONE);
        }

        @Override
        public void setData(EaseConversationInfo item, int position) {
        }
    }
}
