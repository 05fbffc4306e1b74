// Stand-in for the chat kit's conversation list presenter (easeui, not in the tree): reads the
// client's conversations of the asked kinds and orders them, pinned first, newest first.
package com.hyphenate.easeui.modules.conversation.presenter;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.manager.EasePreferenceManager;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EaseConversationPresenter {
    public interface View {
        void loadConversationListSuccess(List<EaseConversationInfo> data);

        void sortConversationListSuccess(List<EaseConversationInfo> data);
    }

    private final View view;

    public EaseConversationPresenter(View view) {
        this.view = view;
    }

    public static EaseConversationInfo toInfo(EMConversation conversation) {
        EaseConversationInfo info = new EaseConversationInfo();
        info.setInfo(conversation);
        info.setGroup(conversation.getType() == EMConversation.EMConversationType.GroupChat);
        String ext = conversation.getExtField();
        info.setTop(ext != null && !ext.isEmpty());
        EMMessage last = conversation.getLastMessage();
        long opened = EasePreferenceManager.getInstance().getUnPinSortTime(conversation.conversationId());
        info.setTimestamp(Math.max(last == null ? 0 : last.getMsgTime(), opened));
        return info;
    }

    public void loadChatData(EMConversation.EMConversationType[] types) {
        loadChatData(types, false);
    }

    public void loadChatData(EMConversation.EMConversationType[] types, boolean showMuteBtn) {
        List<EMConversation.EMConversationType> wanted = types == null ? null : Arrays.asList(types);
        List<EaseConversationInfo> infos = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversationsBySort()) {
            if (wanted == null || wanted.contains(conversation.getType())) {
                infos.add(toInfo(conversation));
            }
        }
        view.loadConversationListSuccess(infos);
        sortData(infos);
    }

    /** Pinned rows first (last pinned on top), then the rest by their last message, newest first. */
    public void sortData(List<EaseConversationInfo> data) {
        List<EaseConversationInfo> sorted = data == null ? new ArrayList<>() : new ArrayList<>(data);
        Collections.sort(sorted, (a, b) -> {
            if (a.isTop() != b.isTop()) {
                return a.isTop() ? -1 : 1;
            }
            if (a.isTop()) {
                return Long.compare(pinTime(b), pinTime(a));
            }
            return Long.compare(b.getTimestamp(), a.getTimestamp());
        });
        view.sortConversationListSuccess(sorted);
    }

    private static long pinTime(EaseConversationInfo info) {
        if (info.getInfo() instanceof EMConversation) {
            try {
                return Long.parseLong(((EMConversation) info.getInfo()).getExtField());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }
}
