// Stand-in for the chat kit's IMHelper (easeui ext module, not in the tree): starts the IM client,
// keeps the users the chat screens show, and hands the signed-in user's own command messages to
// the helpers that keep pins and read marks in step.
package com.hyphenate.easeui.ext;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ext.common.db.entity.EmUserEntity;
import com.hyphenate.easeui.ext.common.livedatas.LiveDataBus;
import com.hyphenate.easeui.ext.common.model.IMModel;
import com.hyphenate.easeui.ext.common.model.UserProfileManager;
import com.hyphenate.easeui.ext.common.utils.FetchUserInfoList;
import com.hyphenate.easeui.ext.section.av.VideoCallActivity;
import com.hyphenate.easeui.ext.section.chat.delegates.ChatApproveAdapterDelegate;
import com.hyphenate.easeui.ext.section.chat.delegates.ChatFanWeiApproveAdapterDelegate;
import com.hyphenate.easeui.ext.section.chat.delegates.ChatConferenceInviteAdapterDelegate;
import com.hyphenate.easeui.ext.section.chat.delegates.ChatFileLetterAdapterDelegate;
import com.hyphenate.easeui.ext.section.chat.delegates.ChatGroupAnnouncementAdapterDelegate;
import com.hyphenate.easeui.ext.section.chat.delegates.ChatHiddenCustomDelegate;
import com.hyphenate.easeui.ext.section.chat.delegates.ChatMeetingAdapterDelegate;
import com.hyphenate.easeui.ext.section.chat.delegates.ChatMeetingRecordAdapterDelegate;
import com.hyphenate.easeui.ext.section.chat.delegates.ChatMixImageAdapterDelegate;
import com.hyphenate.easeui.ext.section.chat.delegates.ChatNewsAdapterDelegate;
import com.hyphenate.easeui.ext.section.chat.delegates.ChatNotificationAdapterDelegate;
import com.hyphenate.easeui.ext.section.chat.delegates.ChatOfficialAnnouncementAdapterDelegate;
import com.hyphenate.easeui.ext.section.chat.delegates.ChatOfficialDocumentAdapterDelegate;
import com.hyphenate.easeui.ext.section.chat.delegates.ChatRecallAdapterDelegate;
import com.hyphenate.easeui.ext.section.chat.delegates.ChatRemoteConnectAdapterDelegate;
import com.hyphenate.easeui.ext.section.chat.delegates.ChatWorkReportAdapterDelegate;
import com.hyphenate.easeui.ext.section.group.MemberAttributeBean;
import com.hyphenate.easeui.manager.ConversationTopHelper;
import com.hyphenate.easeui.manager.EaseMessageTypeSetManager;
import com.hyphenate.easeui.manager.MarkConversationReadHelper;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IMHelper {
    /** The IM app key; the IM client keeps its files in a folder of this name beside the app's cache folder. */
    public static final String appKey = "wuhanyixing#ruiyun";
    private static IMHelper instance;
    private final IMModel model = new IMModel();
    private final UserProfileManager userProfileManager = new UserProfileManager(model);
    /** Group id to member id to that member's name in the group. */
    private final Map<String, Map<String, MemberAttributeBean>> memberAttributes = new HashMap<>();

    public static synchronized IMHelper getInstance() {
        if (instance == null) {
            instance = new IMHelper();
        }
        return instance;
    }

    public void init(Context context) {
        EMClient.getInstance().init(context, new EMOptions());
        // The call kit rings on the app's call screen when a call's invitation arrives.
        EaseCallKit.getInstance().init(context);
        EaseCallKit.getInstance().registerMultipleVideoClass(VideoCallActivity.class);
        // The app's own kinds of message rows (each knows its messages by their custom event), tried
        // before the kit's own rows.
        EaseMessageTypeSetManager.getInstance()
                .addMessageType(ChatApproveAdapterDelegate.class)
                .addMessageType(ChatFanWeiApproveAdapterDelegate.class)
                .addMessageType(ChatConferenceInviteAdapterDelegate.class)
                .addMessageType(ChatFileLetterAdapterDelegate.class)
                .addMessageType(ChatGroupAnnouncementAdapterDelegate.class)
                .addMessageType(ChatHiddenCustomDelegate.class)
                .addMessageType(ChatMeetingAdapterDelegate.class)
                .addMessageType(ChatMeetingRecordAdapterDelegate.class)
                .addMessageType(ChatMixImageAdapterDelegate.class)
                .addMessageType(ChatNewsAdapterDelegate.class)
                .addMessageType(ChatNotificationAdapterDelegate.class)
                .addMessageType(ChatOfficialAnnouncementAdapterDelegate.class)
                .addMessageType(ChatOfficialDocumentAdapterDelegate.class)
                .addMessageType(ChatRecallAdapterDelegate.class)
                .addMessageType(ChatRemoteConnectAdapterDelegate.class)
                .addMessageType(ChatWorkReportAdapterDelegate.class);
        EaseIM.getInstance().setUserProvider(new EaseUserProfileProvider() {
            @Override
            public EaseUser getUser(String username) {
                return getUserInfo(username);
            }

            @Override
            public void fetchUserInfoById(String username, EMValueCallBack<Map<String, EMUserInfo>> callBack) {
                EMClient.getInstance().userInfoManager().fetchUserInfoByAttribute(new String[]{username},
                        new EMUserInfo.EMUserInfoType[]{EMUserInfo.EMUserInfoType.NICKNAME, EMUserInfo.EMUserInfoType.AVATAR_URL}, callBack);
            }
        });
        EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                LiveDataBus.get().with("message_change").postValue(EaseEvent.create("message_change", EaseEvent.TYPE.MESSAGE));
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
                for (EMMessage message : messages) {
                    onOwnCommand(message);
                }
            }

            @Override
            public void onMessageRecalled(List<EMMessage> messages) {
                for (EMMessage message : messages) {
                    if (!message.getFrom().equals(getCurrentUser())) { // the user's own recall puts its notice itself
                        onRecalled(context, message);
                    }
                }
            }
        });
    }

    /** A message its sender took back: a notice, with the words ChatRowRecall draws for it, takes its place. */
    private void onRecalled(Context context, EMMessage message) {
        EMMessage notice = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        notice.setBody(new EMTextMessageBody(message.getChatType() == EMMessage.ChatType.Chat ? "对方撤回了一条消息"
                : context.getString(R.string.msg_recall_by_user, getUserInfo(message.getFrom()).getNickname())));
        notice.setFrom(message.getFrom());
        notice.setTo(message.getTo());
        notice.setChatType(message.getChatType());
        notice.setMsgTime(message.getMsgTime());
        notice.setUnread(false);
        notice.setStatus(EMMessage.Status.SUCCESS);
        notice.setAttribute("em_recall", true);
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(message.conversationId());
        if (conversation != null) {
            conversation.insertMessage(notice);
        }
        EaseEvent event = EaseEvent.create("message_change", EaseEvent.TYPE.MESSAGE);
        event.ext = message.conversationId(); // the open chat follows the changes of its conversation
        LiveDataBus.get().with("message_change").postValue(event);
    }

    private void onOwnCommand(EMMessage message) {
        String action = ((EMCmdMessageBody) message.getBody()).action();
        String conversationId = message.getStringAttribute("conversationId", null);
        if (conversationId == null) {
            return;
        }
        if ("EM_Top".equals(action)) {
            ConversationTopHelper.getInstance().synchronizedConversationIdList(conversationId, message.getBooleanAttribute("isPinned", false));
        } else if ("markConversationRead".equals(action)) {
            if (EMClient.getInstance().chatManager().getConversation(conversationId) != null) {
                MarkConversationReadHelper.getInstance().synchronizedConversationIdList(conversationId, message.getIntAttribute("type", 0));
            }
        } else {
            return;
        }
        LiveDataBus.get().with("message_change").postValue(EaseEvent.create("message_change", EaseEvent.TYPE.MESSAGE));
    }

    /** Sets the kit's own name and avatar for the signed-in user. */
    public void loginIM(String userId, String nickname, String avatar) {
        model.setCurrentUserNick(nickname);
        model.setCurrentUserAvatar(avatar);
        EaseUser me = new EaseUser(userId);
        me.setNickname(nickname);
        me.setAvatar(avatar);
        model.insert(EmUserEntity.parseParent(me));
    }

    public void logout(boolean unbindDeviceToken, EMCallBack callBack) {
        EMClient.getInstance().logout(unbindDeviceToken, callBack);
    }

    public EMClient getEMClient() {
        return EMClient.getInstance();
    }

    public IMModel getModel() {
        return model;
    }

    public UserProfileManager getUserProfileManager() {
        return userProfileManager;
    }

    public EMGroupManager getGroupManager() {
        return EMClient.getInstance().groupManager();
    }

    public String getCurrentUser() {
        return EMClient.getInstance().getCurrentUser();
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        return EMClient.getInstance().chatManager().getConversation(id, type, createIfNotExists);
    }

    /** The user as the kit knows it; one not known yet is shown by id until their name is fetched. */
    public EaseUser getUserInfo(String username) {
        EaseUser user = model.getUser(username);
        if (user == null) {
            FetchUserInfoList.getInstance().addUserId(username);
            startFetchUserRunnable();
        }
        return user != null ? user : new EaseUser(username);
    }

    /** The user with the name they have in the group, when one is known. */
    public EaseUser getGroupUserInfo(String groupId, String userId) {
        EaseUser user = getUserInfo(userId);
        MemberAttributeBean attribute = getMemberAttribute(groupId, userId);
        if (attribute != null && !TextUtils.isEmpty(attribute.getNickName()) && !attribute.getNickName().equals(userId)) {
            EaseUser named = new EaseUser(userId);
            named.setNickname(attribute.getNickName());
            named.setAvatar(user.getAvatar());
            named.setContact(user.getContact());
            named.setGender(user.getGender());
            return named;
        }
        return user;
    }

    public String getUserNickName(String username) {
        EaseUser user = model.getUser(username);
        return user == null ? null : user.getNicknameOrNull();
    }

    public String getUserNickNameCache(String username) {
        return getUserNickName(username);
    }

    /**
     * Whether an office app's untreated count arrives later, counted by the app itself (the quick
     * feedback list posts its own count), rather than from the server's count.
     */
    public static boolean isNeedAsyncUnTreatedCount(String clientId) {
        return "app_quick_feedback".equals(clientId);
    }

    /** The office apps are known by one id: an app's id is its client id. */
    public static String appId2clientId(String appId) {
        return appId;
    }

    public synchronized void saveMemberAttribute(String groupId, String userId, MemberAttributeBean bean) {
        Map<String, MemberAttributeBean> members = memberAttributes.get(groupId);
        if (members == null) {
            members = new HashMap<>();
            memberAttributes.put(groupId, members);
        }
        members.put(userId, bean);
    }

    public synchronized MemberAttributeBean getMemberAttribute(String groupId, String userId) {
        Map<String, MemberAttributeBean> members = memberAttributes.get(groupId);
        return members == null ? null : members.get(userId);
    }

    public synchronized void clearGroupMemberAttribute(String groupId) {
        memberAttributes.remove(groupId);
    }

    /** Queues the peers of one-to-one chats whose name is not known, then fetches them. */
    public void updateConversationUserInfo() {
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversationsBySort()) {
            if (!conversation.isGroup() && model.getUser(conversation.conversationId()) == null) {
                FetchUserInfoList.getInstance().addUserId(conversation.conversationId());
            }
        }
        startFetchUserRunnable();
    }

    /** Fetches the queued users' names and avatars and keeps those found. */
    public void startFetchUserRunnable() {
        List<String> ids = FetchUserInfoList.getInstance().takeAll();
        if (ids.isEmpty()) {
            return;
        }
        EMClient.getInstance().userInfoManager().fetchUserInfoByAttribute(ids.toArray(new String[0]),
                new EMUserInfo.EMUserInfoType[]{EMUserInfo.EMUserInfoType.NICKNAME, EMUserInfo.EMUserInfoType.AVATAR_URL},
                new EMValueCallBack<Map<String, EMUserInfo>>() {
                    @Override
                    public void onSuccess(Map<String, EMUserInfo> value) {
                        for (EMUserInfo info : value.values()) {
                            if (TextUtils.isEmpty(info.getNickname()) && TextUtils.isEmpty(info.getAvatarUrl())) {
                                continue;
                            }
                            EmUserEntity user = new EmUserEntity(info.getUserId());
                            user.setNickname(info.getNickname());
                            user.setAvatar(info.getAvatarUrl());
                            model.insert(user);
                        }
                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                    }
                });
    }
}
