/*
 * Shows a selectable list of conversations for forwarding and keeps the check state in a map keyed
 * by conversation ID. init inflates the layout and gives the list a CheckListener that reads and
 * writes that map, so the checkboxes and getSelectedItem share one state. After initDefault loads
 * the conversations, getSelectedItem walks the adapter in display order and turns each checked
 * conversation into a GroupMemberInfo through conversation2GroupMemberInfo. Turning multi-select
 * off clears every stored choice.
 */
package com.hyphenate.easeui.ext.section.chat.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.privira.base.model.GroupMemberInfo;
import com.privira.base.ui.TitleBarLayout;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.modules.conversation.EaseContactListLayout;
import com.hyphenate.easeui.modules.conversation.EaseConversationListLayout;
import com.hyphenate.easeui.modules.conversation.delegate.CheckListener;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChatForwardSelectLayout extends RelativeLayout {

    private TitleBarLayout titleBarLayout;
    private EaseContactListLayout conversationListLayout;
    private RelativeLayout searchView;
    /**
     * Maps a conversation ID to its checked flag. Unchecking stores false rather than removing the
     * key, so the map's size counts touched IDs, not checked ones.
     */
    private HashMap<String, Boolean> mSelectedPositions = new HashMap<>();

    public ChatForwardSelectLayout(Context context) {
        super(context);
        init();
    }

    public ChatForwardSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatForwardSelectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), com.hyphenate.easeui.ext.R.layout.forward_layout, this);
        titleBarLayout = findViewById(com.hyphenate.easeui.ext.R.id.conversation_title);
        conversationListLayout = findViewById(com.hyphenate.easeui.ext.R.id.conversation_list);
        searchView = findViewById(com.hyphenate.easeui.ext.R.id.search_view);
        // isCheckDisable returns false for every ID, so all rows can be checked; the other two
        // callbacks delegate to this view's map.
        conversationListLayout.forwardInit(new CheckListener() {
            @Override
            public boolean isCheckDisable(String userId) {
                return false;
            }

            @Override
            public boolean isItemChecked(String userId) {
                return ChatForwardSelectLayout.this.isItemChecked(userId);
            }

            @Override
            public void setItemChecked(String userId, boolean isChecked) {
                ChatForwardSelectLayout.this.setItemChecked(userId, isChecked);
            }
        });
    }

    public EaseConversationListLayout getConversationList() {
        return conversationListLayout;
    }

    public RelativeLayout getSearchView() {
        return searchView;
    }

    public TitleBarLayout getTitleBar() {
        return titleBarLayout;
    }


    /**
     * Requests only one-to-one and group conversations; chat rooms are not loaded here, though
     * conversation2GroupMemberInfo can map them.
     */
    public void initDefault() {
        conversationListLayout
                .loadDefaultData(new EMConversation.EMConversationType[]{EMConversation.EMConversationType.Chat, EMConversation.EMConversationType.GroupChat});
    }

    public List<GroupMemberInfo> getSelectedItem() {
        // Returns null only when no ID was ever touched. If IDs were checked and then all
        // unchecked, an empty list comes back instead.
        if (mSelectedPositions.size() == 0) {
            return null;
        }
        List<GroupMemberInfo> list = new ArrayList<>();
        // Iterates the adapter rather than the map, so the result follows list order and leaves
        // out checked IDs that are no longer shown.
        for (int i = 0; i < conversationListLayout.getListAdapter().getItemCount(); i++) {
            EaseConversationInfo item = conversationListLayout.getListAdapter().getItem(i);
            if (item != null) {
                String id = ((EMConversation) item.getInfo()).conversationId();
                if (isItemChecked(id)) {
                    GroupMemberInfo groupMemberInfo = ChatForwardSelectLayout.conversation2GroupMemberInfo(item);
                    if(groupMemberInfo != null){
                        list.add(groupMemberInfo);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Unknown IDs count as unchecked; the size check skips the lookup when nothing was ever set.
     */
    public boolean isItemChecked(String key) {
        if (mSelectedPositions.size() <= 0) {
            return false;
        }
        if (mSelectedPositions.containsKey(key)) {
            return mSelectedPositions.get(key);
        } else {
            return false;
        }
    }

    public void setItemChecked(String key, boolean isChecked) {
        mSelectedPositions.put(key, isChecked);
    }

    /**
     * Does nothing unless both the set model and the adapter exist. Hiding the checkboxes drops
     * all choices, and the full adapter refresh redraws every row in the new mode.
     */
    public void setShowMultiSelectCheckBox(boolean value) {
        if (conversationListLayout.getSetModel() != null
                && conversationListLayout.getListAdapter() != null) {
            conversationListLayout.getSetModel().setShowMultiSelectCheckBox(value);
            if (value == false) {
                mSelectedPositions.clear();
            }
            conversationListLayout.getListAdapter().notifyDataSetChanged();
        }
    }


    /**
     * Builds a display record from a conversation. The account is the conversation ID, the group
     * flag comes from the conversation, and the default icon is chosen by type. Group and
     * chat-room names come from the client's group and chat-room managers, with an empty nickname
     * as fallback. One-to-one chats take a nickname and avatar URL from the user provider only
     * when they are non-empty, and leave them unset otherwise. Returns null when the wrapped info
     * is not an EMConversation.
     */
    public static GroupMemberInfo conversation2GroupMemberInfo(EaseConversationInfo conversationInfo){
        if(conversationInfo.getInfo() instanceof EMConversation){
            EMConversation conversation = (EMConversation)conversationInfo.getInfo();
            String title = "";
            int resId = R.drawable.im_default_avatar;
            GroupMemberInfo mGroupMemberInfo = new GroupMemberInfo();
            mGroupMemberInfo.setGroup(conversation.isGroup());
            mGroupMemberInfo.setAccount(conversation.conversationId());
            if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
                resId = R.drawable.ease_group_icon;
                EMGroup group = EMClient.getInstance().groupManager().getGroup(conversation.conversationId());
                // A group the group manager does not return still gets the group icon, but its
                // nickname is the empty title.
                if (group != null) {
                    title = group.getGroupName();
                }
                mGroupMemberInfo.setNickName(title);
            } else if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
                resId = R.drawable.ease_chat_room_icon;
                EMChatRoom chatRoom = EMClient.getInstance().chatroomManager().getChatRoom(conversation.conversationId());
                if (chatRoom != null && !TextUtils.isEmpty(chatRoom.getName())) {
                    title = chatRoom.getName();
                }
                mGroupMemberInfo.setNickName(title);
            }
            mGroupMemberInfo.setDefaultIcon(resId);
            // Runs after setDefaultIcon, so a user's avatar URL is stored alongside the default
            // icon rather than replacing it.
            if (conversation.getType() == EMConversation.EMConversationType.Chat) {
                EaseUserProfileProvider userProvider = EaseIM.getInstance().getUserProvider();
                if(userProvider != null) {
                    EaseUser user = userProvider.getUser(conversation.conversationId());
                    if(user != null){
                        if(!TextUtils.isEmpty(user.getNickname())){
                            mGroupMemberInfo.setNickName(user.getNickname());
                        }
                        if(!TextUtils.isEmpty(user.getAvatar())){
                            mGroupMemberInfo.setIconUrl(user.getAvatar());
                        }
                    }
                }
            }
            return mGroupMemberInfo;
        }else{
            return null;
        }
    }
}
