/*
 * Runs the search screen's group search and chat-record search and turns each server reply into
 * SearchDataBean rows for a result list. Both searches choose their path from the routed
 * CommonApiService: one path asks the server for paged results, the other sends the ids of local
 * groups or conversations and gets every match back at once. Replies arrive on asynchronous
 * Retrofit callbacks and are appended to per-search lists that grow page by page and are cleared
 * when page 0 is requested. A sequence number and a non-null adapter gate each reply, so only the
 * latest search is passed on to the IUIKitCallback. Results are always reported as the whole
 * accumulated list, not only the latest page.
 */
package com.hyphenate.easeui.ext.section.search.presenter;

import android.text.TextUtils;

import com.privira.base.router.CommonApiService;
import com.privira.net.model.BaseListEntity;
import com.privira.net.model.BaseResult;
import com.privira.net.model.ChatRecordMsgDetail;
import com.privira.net.model.ChatRecordRequestParams;
import com.privira.net.model.ChatRecordResult;
import com.privira.net.model.GroupMemberResult;
import com.privira.net.model.MixBodyMessageItem;
import com.privira.net.model.MsgContent;
import com.privira.net.model.SearchGroupParams;
import com.privira.net.model.SearchMembersParams;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ext.IMHelper;
import com.hyphenate.easeui.ext.common.model.SearchDataBean;
import com.hyphenate.easeui.ext.section.search.adapter.ISearchResultAdapter;
import com.hyphenate.easeui.ext.section.search.interfaces.IUIKitCallback;

import app.util.DateUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import cache.IgnoredConversations;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.error2.ApiService;
import com.privira.base.api.BaseApi;
import app.error2.ApiClient;

public class SearchMainPresenter {
    private static final String TAG = "SearchMainPresenter";
    /**
     * These adapters are only tested for null in the reply handlers; a reply that arrives before
     * the matching setter is called is dropped.
     */
    private ISearchResultAdapter conversationAdapter;
    private ISearchResultAdapter groupAdapter;

    /**
     * Shared accumulators for each search kind; the same list instance is passed to onSuccess each
     * time, so a caller holding it sees later pages appended to it.
     */
    private final List<SearchDataBean> conversationSearchDataBeans = new ArrayList<>();
    private final List<SearchDataBean> groupSearchDataBeans = new ArrayList<>();
    /**
     * Incremented on each page-0 request; every request captures the current value, and a reply
     * whose captured value no longer matches belongs to a replaced search and is ignored.
     */
    private int groupSearchSeq = 0;
    private int recordSearchSeq = 0;

    public SearchMainPresenter() {
    }

    /**
     * convert result to bean
     */
    private SearchDataBean dataConvert(ChatRecordResult chatSession, boolean isVip) {

        // Builds a chat-record row in two steps: it first fills identity fields (group or single
        // chat), then a subtitle and time from the matched message details. With isVip the names
        // and avatar come from the server reply; otherwise they come from the local group manager
        // or user provider.
        SearchDataBean bean = new SearchDataBean();

        String groupId = chatSession.getGroupChatSessionId();
        String singleId = chatSession.getSingleChatSessionId();

        // A record with no single-chat session id is treated as a group record, and the group id
        // is used as the conversation id.
        if (TextUtils.isEmpty(singleId)) {
            // 是群
            bean.setGroup(true);
            bean.setConversationID(groupId);
            bean.setGroupID(groupId);
            bean.setGroupSize(chatSession.getGroupSize());
            if (isVip) {
                bean.setTitle(chatSession.getGroupName());
                bean.setGroupName(chatSession.getGroupName());
                bean.setRemark(chatSession.getGroupName());
                bean.setSessionLatestTime(chatSession.getSessionLatestTime());
            } else {
                // If the group is not known locally, title, group name and remark stay unset on
                // the bean.
                EMGroup emGroup = IMHelper.getInstance().getGroupManager().getGroup(groupId);
                if (emGroup != null) {
                    bean.setTitle(emGroup.getGroupName());
                    bean.setGroupName(emGroup.getGroupName());
                    bean.setRemark(emGroup.getGroupName());
                }
            }
            bean.setIconPath("");

        } else {
            // 单聊
            if (isVip) {

                bean.setConversationID(singleId);
                bean.setGroup(false);
                bean.setSubTextMatch(1);
                bean.setType(1);
                bean.setSessionLatestTime(chatSession.getSessionLatestTime());
                // This one single-chat id always takes its name and avatar from the local user
                // provider, even for server-sourced results.
                if (singleId.equals("app_file_transfer_assistant")) {
                    EaseUser easeUser = EaseIM.getInstance().getUserProvider().getUser(singleId);
                    bean.setNickName(easeUser.getNickname());
                    bean.setIconPath(easeUser.getAvatar());
                    bean.setTitle(easeUser.getNickname());
                } else {
                    bean.setNickName(chatSession.getSessionUserName());
                    bean.setIconPath(chatSession.getSessionUserHeadImgUrl());
                    bean.setTitle(chatSession.getSessionUserName());
                }
            } else {
                // The non-VIP path relies on the user provider returning a user for every id,
                // because nickname and avatar are read from it without a null check.
                EaseUser easeUser = EaseIM.getInstance().getUserProvider().getUser(singleId);
                bean.setConversationID(singleId);
                bean.setGroup(false);
                bean.setSubTextMatch(1);
                bean.setNickName(easeUser.getNickname());
                bean.setIconPath(easeUser.getAvatar());
                bean.setTitle(easeUser.getNickname());
                bean.setType(1);
            }
        }

        // A record with no matched details produces null even though the identity fields were
        // already filled; every caller skips null beans.
        if (chatSession.getDetails() == null || chatSession.getDetails().isEmpty()) {
            return null;
        } else if (chatSession.getDetails().size() == 1) {

            // One match shows that message's text and keeps its msgId; more than one shows the
            // count followed by a fixed suffix and no msgId. For example, 3 details give a
            // subtitle beginning with "3".
            bean.setSubTitle(getMessageContent(chatSession.getDetails().get(0).getMsgContent()));
            bean.setMsgId(chatSession.getDetails().get(0).getMsgId());
        } else {
            bean.setSubTitle(chatSession.getDetails().size() + "条相关聊天记录");
        }

        // The first detail's send time is the default, but a non-empty session latest time
        // replaces it. For example, a detail sent at 10:00 in a session whose latest time is 12:30
        // gets 12:30.
        String date = chatSession.getDetails().get(0).getSendMsgDateTime();

        if (!TextUtils.isEmpty(chatSession.getSessionLatestTime())) {
            date = chatSession.getSessionLatestTime();
        }

        // Both time sources must use this pattern; the parsed value becomes the row's timestamp in
        // milliseconds.
        long time = DateUtils.parseDate(date, "yyyy-MM-dd HH:mm:ss").getTime();
        bean.setLastMessageTime(time);
        // Sets type 1 for every record row here, group or single, overriding nothing else.
        bean.setType(1);

        return bean;
    }

    /**
     * Produces one preview line for a message body. Custom image_text bodies are flattened item by
     * item, other custom events become a fixed placeholder, files show their name in brackets, and
     * anything else returns the plain msg text.
     */
    static public String getMessageContent(MsgContent content) {
        try {

            if (content.getType().equals("custom")) {
                if (content.getCustomEvent().equals("image_text")) {
                    StringBuilder sb = new StringBuilder();
                    // Each image item becomes a fixed placeholder and every other item contributes
                    // its text; a list of an image then the text "hi" yields the placeholder
                    // immediately followed by "hi".
                    for (MixBodyMessageItem item : content.getList()) {
                        if (item.getType().equals("img")) {
                            sb.append("[图片]");
                        } else {
                            sb.append(item.getText());
                        }
                    }
                    return sb.toString();

                } else {
                    return "[聊天记录]";
                }
            }

            // For a file named a.pdf the preview is "[a.pdf]".
            if (content.getType().equals("file")) {
                return "[" + content.getFilename() + "]";
            }

            return content.getMsg();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 是否有重复的群组
     */
    public boolean hasDuplicateGroup(SearchDataBean searchDataBean) {
        // Compares by group id against the groups collected so far. Only the local name matches
        // are checked with it, so server results are added as they come.
        for (SearchDataBean data :
                groupSearchDataBeans) {
            if (data.getGroupID().equals(searchDataBean.getGroupID())) {
                return true;
            }
        }
        return false;
    }


    /**
     * 搜索群
     *
     * @param searchContent  search info
     * @param page           当前搜索页码
     * @param iUIKitCallback 结果回调
     */
    public void searchGroup(String searchContent, int page, IUIKitCallback<List<SearchDataBean>> iUIKitCallback) {

        // Page 0 starts a new search: earlier results are cleared and the sequence moves on, which
        // invalidates replies still in flight for the old search.
        if (page == 0) {
            groupSearchDataBeans.clear();
            groupSearchSeq++;
        }
        // Captured before the request so each callback can tell whether its search is still the
        // current one.
        final int seq = groupSearchSeq;
        // Callers count pages from 0 and the server request counts from 1, so caller page 0 is
        // sent as page 1 with a page size of 20.
        page += 1;

        CommonApiService service = (CommonApiService) ARouter.getInstance().build("/App/common_api").navigation();

        // With permission the server searches and pages the groups; otherwise the server gets the
        // ids of joined groups and local name matches are merged in.
        if (service.hasPermission()) {
            // 服务端分页搜索群

            ApiClient.Companion.getInstance().create(ApiService.class).searchGroups(new SearchGroupParams(searchContent, page, 20), BaseApi.Companion.getToken()).enqueue(new Callback<BaseResult<BaseListEntity<GroupMemberResult>>>() {
                @Override
                public void onResponse(Call<BaseResult<BaseListEntity<GroupMemberResult>>> call, Response<BaseResult<BaseListEntity<GroupMemberResult>>> response) {
                    // If no group adapter is set by the time the reply arrives, or a newer search
                    // has started, the result is dropped and the callback is never called.
                    if (groupAdapter == null || seq != groupSearchSeq) {
                        return;
                    }
                    // The body's success flag must also be true; an HTTP success with a false flag
                    // goes to onError with the HTTP code and message.
                    if (response.isSuccessful() && response.body() != null && response.body().getSuccess()) {
                        if (response.body().getData().getRecords() != null) {
                            if (!response.body().getData().getRecords().isEmpty()) {
                                for (int i = 0; i < response.body().getData().getRecords().size(); i++) {
                                    // Records without an id convert to null and are skipped, so
                                    // the list can grow by fewer than 20 on a full page.
                                    SearchDataBean bean = dataConvert(response.body().getData().getRecords().get(i));
                                    if (bean != null) {
                                        groupSearchDataBeans.add(bean);
                                    }
                                }
                            }
                        }
                        if (iUIKitCallback != null) {

                            iUIKitCallback.onSuccess(groupSearchDataBeans);

                            // Completion is signalled once the accumulated size reaches the server
                            // total. With a total of 45, pages 0, 1 and 2 give 20, 40 and 45 rows,
                            // so onComplete follows only the third onSuccess.
                            if (groupSearchDataBeans.size() >= response.body().getData().getTotal()) {
                                iUIKitCallback.onComplete();
                            }
                        }
                    } else if (iUIKitCallback != null) {
                        iUIKitCallback.onError(TAG, response.code(), response.message());
                    }
                }

                @Override
                public void onFailure(Call<BaseResult<BaseListEntity<GroupMemberResult>>> call, Throwable t) {
                    if (iUIKitCallback != null) iUIKitCallback.onError(t.toString(), -1, t.getMessage());
                }
            });

        } else {
            // 按群成员搜索，并合并本地群名称匹配的群

            // 1. request
            List<String> groups = new ArrayList<>();
            // Every group the client currently holds is sent so that member matching is limited to
            // those groups.
            List<EMGroup> allGroups = EMClient.getInstance().groupManager().getAllGroups();
            for (EMGroup group : allGroups) {
                groups.add(group.getGroupId());
            }

            ApiClient.Companion.getInstance().create(ApiService.class)
                    .getMembers(new SearchMembersParams(searchContent, groups), BaseApi.Companion.getToken())
                    .enqueue(new Callback<BaseResult<List<GroupMemberResult>>>() {
                        @Override
                        public void onResponse(Call<BaseResult<List<GroupMemberResult>>> call, Response<BaseResult<List<GroupMemberResult>>> response) {
                            // Same gate as the paged branch: an unset adapter or a newer search
                            // discards this reply.
                            if (groupAdapter == null || seq != groupSearchSeq) {
                                return;
                            }
                            // 2. 解析结果
                            if (response != null && response.isSuccessful()) {
                                BaseResult<List<GroupMemberResult>> data = response.body();
                                if (data != null && data.getSuccess()) {
                                    List<GroupMemberResult> searchList = data.getData();
                                    if (null != searchList && searchList.size() > 0) {
                                        for (int i = 0; i < searchList.size(); i++) {
                                            SearchDataBean bean = dataConvert(searchList.get(i));
                                            if (bean != null) {
                                                groupSearchDataBeans.add(bean);
                                            }
                                        }
                                    }
                                }
                            }

                            // 3. 匹配当前所属群组中，相关标题的群名称
                            List<EMConversation> allConversations = EMClient.getInstance().chatManager().getAllConversationsBySort();
                            EMGroup group;
                            for (int i = 0; i < allConversations.size(); i++) {
                                if (allConversations.get(i).getType() == EMConversation.EMConversationType.GroupChat) {
                                    group = EMClient.getInstance().groupManager().getGroup(allConversations.get(i).conversationId());
                                    if (group != null) {
                                        String groupName = group.getGroupName();
                                        // The match is a case-sensitive substring test on the
                                        // group name.
                                        if (groupName.contains(searchContent)) {
                                            //创建数据bean
                                            SearchDataBean bean = dataConvert(allConversations.get(i), groupName, group.getMemberCount());
                                            // A group already returned by the member search is not
                                            // added a second time.
                                            if (bean != null && !hasDuplicateGroup(bean)) {
                                                groupSearchDataBeans.add(bean);
                                            }
                                        }
                                    }
                                }
                            }
                            // This branch sends no page number and gets all matches in one reply,
                            // so every delivery is followed directly by onComplete.
                            if (iUIKitCallback != null) {
                                iUIKitCallback.onSuccess(groupSearchDataBeans);
                                iUIKitCallback.onComplete();
                            }

                        }

                        @Override
                        public void onFailure(Call<BaseResult<List<GroupMemberResult>>> call, Throwable t) {
                            if (iUIKitCallback != null) iUIKitCallback.onError(t.toString(), -1, t.getMessage());
                        }
                    });

        }
    }

    /**
     * 搜索聊天记录
     *
     * @param searchContent search info
     * @param page          当前搜索页码
     */
    public void searchRecord(String searchContent, int page, IUIKitCallback<List<SearchDataBean>> iUIKitCallback) {
        // Page 0 clears earlier record results and moves the record sequence on, so replies for
        // the previous query are discarded.
        if (page == 0) {
            //需要清除数据
            conversationSearchDataBeans.clear();
            recordSearchSeq++;
        }
        final int seq = recordSearchSeq;

        // Converted to a 1-based page number; only the VIP request uses it.
        page += 1;

        CommonApiService service = (CommonApiService) ARouter.getInstance().build("/App/common_api").navigation();

        // VIP users get server-side paged record search; others send their local conversation ids
        // and receive all matches in one reply.
        if (service.isVip()) {
            ApiClient.Companion.getInstance().create(ApiService.class)
                    .getChatRecordV2(new SearchGroupParams(searchContent, page, 20), BaseApi.Companion.getToken()).enqueue(new Callback<BaseResult<BaseListEntity<ChatRecordResult>>>() {
                @Override
                public void onResponse(Call<BaseResult<BaseListEntity<ChatRecordResult>>> call, Response<BaseResult<BaseListEntity<ChatRecordResult>>> response) {
                    if (conversationAdapter == null || seq != recordSearchSeq) {
                        return;
                    }
                    if (response != null && response.isSuccessful()) {
                        BaseResult<BaseListEntity<ChatRecordResult>> data = response.body();
                        if (data != null && data.getSuccess()) {
                            List<ChatRecordResult> searchList = data.getData().getRecords();
                            if (null != searchList && searchList.size() > 0) {
                                for (int i = 0; i < searchList.size(); i++) {
                                    // Server-supplied names are used here, so the row does not
                                    // depend on the group or user being cached locally.
                                    SearchDataBean bean = dataConvert(searchList.get(i), true);
                                    if (bean != null) {
                                        conversationSearchDataBeans.add(bean);
                                    }
                                }
                            }
                            if (iUIKitCallback != null) {
                                iUIKitCallback.onSuccess(conversationSearchDataBeans);

                                // As with groups, completion waits until the accumulated rows
                                // reach the server total; records dropped for having no details
                                // can keep the count below the total.
                                if (conversationSearchDataBeans.size() >= data.getData().getTotal()) {
                                    iUIKitCallback.onComplete();
                                }

                            }
                            // Returning here keeps a successful reply from also reaching the
                            // onError call below.
                            return;
                        }
                    }
                    // Reached for an HTTP failure, an empty body or a false success flag; without
                    // a response the code is -1 and the message empty.
                    if (iUIKitCallback != null) {
                        iUIKitCallback.onError(TAG, response != null ? response.code() : -1, response != null ? response.message() : "");
                    }
                }

                @Override
                public void onFailure(Call<BaseResult<BaseListEntity<ChatRecordResult>>> call, Throwable t) {
                    if (iUIKitCallback != null) iUIKitCallback.onError(t.toString(), -1, t.getMessage());
                }
            });
        } else {

            // Group conversations are always sent; single chats listed in IgnoredConversations.ids
            // are left out of the request.
            Map<String, EMConversation> maps = EMClient.getInstance().chatManager().getAllConversations();

            ArrayList<String> sessionIds = new ArrayList<>();

            ArrayList<String> groupId = new ArrayList<>();

            // 过滤掉不参与搜索的单聊会话
            for (EMConversation data : maps.values()) {
                if (data.isGroup()) {
                    groupId.add(data.conversationId());
                } else {
                    if (IgnoredConversations.ids.contains(data.conversationId())) {
                        continue;
                    }
                    sessionIds.add(data.conversationId());
                }
            }

            // The request takes arrays, so both id lists are copied into arrays of exactly their
            // size.
            String[] ids = new String[groupId.size()];
            groupId.toArray(ids);

            String[] sIds = new String[sessionIds.size()];
            sessionIds.toArray(sIds);

            // The two empty strings are passed as fixed values for the request's middle
            // parameters.
            ApiClient.Companion.getInstance().create(ApiService.class)
                    .getChatRecord(new ChatRecordRequestParams(searchContent, "", "", sIds, ids), BaseApi.Companion.getToken())
                    .enqueue(new Callback<BaseResult<List<ChatRecordResult>>>() {
                        @Override
                        public void onResponse(Call<BaseResult<List<ChatRecordResult>>> call, Response<BaseResult<List<ChatRecordResult>>> response) {
                            if (conversationAdapter == null || seq != recordSearchSeq) {
                                return;
                            }
                            if (response != null && response.isSuccessful()) {
                                BaseResult<List<ChatRecordResult>> data = response.body();
                                if (data != null && data.getSuccess()) {
                                    List<ChatRecordResult> searchList = data.getData();
                                    if (null != searchList && searchList.size() > 0) {
                                        for (int i = 0; i < searchList.size(); i++) {
                                            SearchDataBean bean = dataConvert(searchList.get(i), false);
                                            if (bean != null) {
                                                conversationSearchDataBeans.add(bean);
                                            }
                                        }
                                    }
                                }
                            }
                            // Called after any reply that passes the gate, including a failed or
                            // unsuccessful one, in which case the list is delivered with nothing
                            // added.
                            if (iUIKitCallback != null) {
                                iUIKitCallback.onSuccess(conversationSearchDataBeans);
                                iUIKitCallback.onComplete();

                            }
                        }

                        @Override
                        public void onFailure(Call<BaseResult<List<ChatRecordResult>>> call, Throwable t) {
                            if (iUIKitCallback != null) iUIKitCallback.onError(t.toString(), -1, t.getMessage());
                        }
                    });
        }
    }


    /**
     * Turns a server group hit into a type 3 group row; a missing result or an empty id yields
     * null so that callers skip it.
     */
    private SearchDataBean dataConvert(GroupMemberResult groupMemberResult) {
        if (groupMemberResult == null || TextUtils.isEmpty(groupMemberResult.getId())) {
            return null;
        }
        SearchDataBean bean = new SearchDataBean();
        bean.setConversationID(groupMemberResult.getId());
        bean.setGroupID(groupMemberResult.getId());
        bean.setGroup(true);
        bean.setSubTextMatch(1);
        bean.setGroupSize(groupMemberResult.getAffiliationsCount());
        bean.setTitle(groupMemberResult.getName());
        if (groupMemberResult.getAffiliations() != null) {
            // The member names are joined without brackets: affiliations {"Ann", "Bo"} give the
            // prefix followed by "Ann, Bo".
            bean.setSubTitle("包含：" + Arrays.toString(groupMemberResult.getAffiliations()).replace("[", "").replace("]", ""));
        }
        bean.setType(3);

        //获取最新消息时间，用作排序
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(groupMemberResult.getId());
        if (conversation != null) {
            EMMessage lastMsg = conversation.getLastMessage();
            if (lastMsg != null) {
                bean.setLastMessageTime(lastMsg.getMsgTime());
            } else {
                bean.setLastMessageTime(0L);
            }
        }

        return bean;
    }


    /**
     * Builds a type 3 group row for a local group whose name matched, with an empty subtitle since
     * no member matched; a null conversation yields null.
     */
    private SearchDataBean dataConvert(EMConversation conversation, String groupName, int memberCount) {
        if (conversation == null) {
            return null;
        }
        SearchDataBean bean = new SearchDataBean();
        bean.setConversationID(conversation.conversationId());
        bean.setGroupID(conversation.conversationId());
        bean.setGroup(true);
        bean.setSubTextMatch(1);
        bean.setTitle(groupName);
        bean.setSubTitle("");
        bean.setType(3);
        bean.setGroupSize(memberCount);
        //获取最新消息时间，用作排序
        EMMessage lastMsg = conversation.getLastMessage();
        // A conversation with no messages gets time 0.
        if (lastMsg != null) {
            bean.setLastMessageTime(lastMsg.getMsgTime());
        } else {
            bean.setLastMessageTime(0L);
        }
        return bean;
    }

    /**
     * Must be set before record replies arrive, or they are discarded.
     */
    public void setConversationAdapter(ISearchResultAdapter conversationAdapter) {
        this.conversationAdapter = conversationAdapter;
    }

    /**
     * Must be set before group replies arrive, or they are discarded.
     */
    public void setGroupAdapter(ISearchResultAdapter groupAdapter) {
        this.groupAdapter = groupAdapter;
    }
}
