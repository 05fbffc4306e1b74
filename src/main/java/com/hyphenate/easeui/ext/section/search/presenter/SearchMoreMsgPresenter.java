/*
 * Builds lists of SearchDataBean rows for a "more results" search screen from two sources: a
 * server chat-record search sent through Retrofit, and a local message search run by
 * SearchDataProvider. Both paths write into the one shared conversationSearchDataBeans list and
 * hand that same list to the caller's IUIKitCallback. searchMoreRecord clears the list and tags
 * each request with a sequence number so that only the latest reply is used, and dataConvert turns
 * each server record into rows. searchConversationNotCombine appends without clearing and stores
 * the timestamp returned with each page in lastMsgTime. searchConversationNotCombineMore passes
 * that timestamp back to fetch the next page.
 */
package com.hyphenate.easeui.ext.section.search.presenter;

import android.text.TextUtils;
import android.util.Pair;

import com.privira.net.model.BaseResult;
import com.privira.net.model.ChatRecordRequestParams;
import com.privira.net.model.ChatRecordResult;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easecallkit.utils.EaseMsgUtils;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ext.IMHelper;
import com.hyphenate.easeui.ext.common.model.SearchDataBean;
import com.hyphenate.easeui.ext.section.router.EMRouter;
import com.hyphenate.easeui.ext.section.search.SearchDataProvider;
import com.hyphenate.easeui.ext.section.search.interfaces.IUIKitCallback;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;

import app.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.error2.ApiService;
import app.error2.ApiClient;
import com.privira.base.api.BaseApi;

public class SearchMoreMsgPresenter  {
    private static final  String TAG = "SearchMoreMsgPresenter";

    /**
     * User profile provider read once at construction and used by the local search path;
     * dataConvert looks up its own copy instead.
     */
    private EaseUserProfileProvider provider;
    /**
     * Result list shared by every search method and passed by reference to callbacks, so a caller
     * holding it sees later clears and appends.
     */
    private final List<SearchDataBean> conversationSearchDataBeans;
    private final SearchDataProvider conversationProvider;
    /**
     * Paging cursor taken from the first value of each local search result; it is 0 until the
     * first successful local search.
     */
    private long lastMsgTime;
    /**
     * Incremented on each server search; a reply is used only if the value it captured still
     * matches this field.
     */
    private int recordSearchSeq = 0;
    public SearchMoreMsgPresenter(){
        provider = EaseIM.getInstance().getUserProvider();
        conversationSearchDataBeans = new ArrayList<>();
        conversationProvider = new SearchDataProvider();
    }

    /**
     * Maps one server record to one row per detail entry, and returns null when details are null
     * or empty, which the caller skips. An empty single-chat session id marks a group record: its
     * rows get the group id and, when the group is known locally, the group name as title, remark
     * and group name. Otherwise each row gets the sender's profile nickname and avatar. Any
     * exception while building a row is printed and only that row is left out.
     */
    private List<SearchDataBean> dataConvert(ChatRecordResult chatRecordResult){
        List<SearchDataBean> searchDataBeans = new ArrayList<>();
        String groupId = chatRecordResult.getGroupChatSessionId();
        String userId = chatRecordResult.getSingleChatSessionId();
        EaseUserProfileProvider provider = EaseIM.getInstance().getUserProvider();
        // The group lookup is done once per record, since all its details share the same session.
        EMGroup group = IMHelper.getInstance().getGroupManager().getGroup(groupId);
        if(chatRecordResult.getDetails() == null || chatRecordResult.getDetails().size() == 0){
            return null;
        }
        if(chatRecordResult.getDetails().size() > 0){
            for (int i = 0; i < chatRecordResult.getDetails().size(); i++) {
                try{
                    SearchDataBean searchDataBean = new SearchDataBean();
                    if(TextUtils.isEmpty(userId)){
                        searchDataBean.setGroup(true);
                        searchDataBean.setConversationID(groupId);
                        searchDataBean.setGroupID(groupId);
                        if(group!=null){
                            searchDataBean.setTitle(group.getGroupName());
                            searchDataBean.setGroupName(group.getGroupName());
                            searchDataBean.setRemark(group.getGroupName());
                        }
                        searchDataBean.setIconPath("");
                    }else{
                        EaseUser easeUser = provider.getUser(chatRecordResult.getDetails().get(i).getSendMsgUserId());
                        searchDataBean.setConversationID(userId);
                        searchDataBean.setGroup(false);
                        searchDataBean.setSubTextMatch(1);
                        searchDataBean.setNickName(easeUser.getNickname());
                        searchDataBean.setIconPath(easeUser.getAvatar());
                        searchDataBean.setTitle(easeUser.getNickname());
                        searchDataBean.setType(1);
                    }

                    searchDataBean.setSubTitle(chatRecordResult.getDetails().get(i).getMsgContent().getMsg());
                    searchDataBean.setMsgId(chatRecordResult.getDetails().get(i).getMsgId());
                    // The send time string is parsed with the yyyy-MM-dd HH:mm:ss pattern and
                    // stored as epoch milliseconds.
                    searchDataBean.setLastMessageTime(DateUtils.parseDate(chatRecordResult.getDetails().get(i).getSendMsgDateTime(),"yyyy-MM-dd HH:mm:ss").getTime());
                    // Type 1 is set for group rows too; single-chat rows already had it set above.
                    searchDataBean.setType(1);
                    searchDataBeans.add(searchDataBean);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }

        return searchDataBeans;
    }

    /**
     * Runs a server search over chat records and returns the converted rows through the callback
     * on the thread where Retrofit delivers responses. The shared list is cleared at once, so a
     * list a caller got from an earlier search empties before the new reply arrives. A
     * non-successful HTTP status, an empty body or a false success flag still calls onSuccess,
     * with an empty list; onError is reached only through onFailure.
     */
    public void searchMoreRecord(String chatId,String msgType,String type,String[] msgContain,String[] chatNameContain,IUIKitCallback<List<SearchDataBean>> callback){
        conversationSearchDataBeans.clear();
        // Captured per call: two searches in a row get seq 1 and 2, so the reply tagged 1 finds
        // recordSearchSeq at 2 and is discarded.
        final int seq = ++recordSearchSeq;
        ChatRecordRequestParams requestParams =  new ChatRecordRequestParams(chatId,msgType,type,chatNameContain, msgContain);
        ApiClient.Companion.getInstance().createService(ApiService.class).getChatRecord(requestParams, BaseApi.Companion.getToken()).enqueue(new Callback<BaseResult<List<ChatRecordResult>>>() {
            @Override
            public void onResponse(Call<BaseResult<List<ChatRecordResult>>> call, Response<BaseResult<List<ChatRecordResult>>> response) {
                // A reply to an older search is dropped, so it cannot add to the newer search's list.
                if(seq != recordSearchSeq){
                    return;
                }
                if(response != null && response.isSuccessful() && response.body() != null){
                    List<ChatRecordResult> recordResult = response.body().getData();
                    if(response.body().getSuccess()){

                        if(recordResult != null && recordResult.size() > 0){
                            for (int i = 0; i < recordResult.size(); i++) {
                                // A record with no details converts to null and adds nothing.
                                List<SearchDataBean> dataBeans = dataConvert(recordResult.get(i));
                                if(dataBeans != null){
                                    conversationSearchDataBeans.addAll(dataBeans);
                                }
                            }
                        }
                    }


                }
                if(callback != null){
                    callback.onSuccess(conversationSearchDataBeans);
                }
            }

            @Override
            public void onFailure(Call<BaseResult<List<ChatRecordResult>>> call, Throwable t) {

                if(callback != null){
                    // Transport failures always report error code -1, with the throwable's string
                    // form as the first argument.
                    callback.onError(t.toString(),-1,t.getMessage());
                }
            }
        });


    }





    /**
     * Searches local messages through SearchDataProvider starting at timeStamp, and appends one
     * row per matching message to the shared list. The list is not cleared here, so repeated calls
     * build up a growing list. Each row uses the conversation id as its conversation, user and
     * group id alike. For a group, the title is the group name and the icon comes from a profile
     * keyed by the group id, if one exists; for a single chat, both come from that user's profile.
     */
    public void searchConversationNotCombine(String type, String searchKey, long timeStamp, IUIKitCallback<List<SearchDataBean>> callback) {
        conversationProvider.searchMessagesConversation(type, searchKey, timeStamp, new IUIKitCallback<Pair<Long,List<EMMessage>>>() {
            @Override
            public void onSuccess(Pair<Long,List<EMMessage>> emMessages) {
                List<EMMessage> emMessageList = emMessages.second;
                lastMsgTime = emMessages.first;
                // An empty page still reports success, passing the rows gathered so far.
                if(emMessageList.size() == 0 && emMessageList.size() == 0){
                    if(callback != null){
                        callback.onSuccess(conversationSearchDataBeans);
                    }
                    return;
                }


                for (EMMessage emMessage : emMessageList) {
                    EMConversation conversation = EMClient.getInstance().chatManager().getConversation(emMessage.conversationId());
                    EaseUser easeUser = provider.getUser(conversation.conversationId());
                    SearchDataBean searchDataBean = new SearchDataBean();
                    searchDataBean.setConversationID(conversation.conversationId());
                    // set UserId or GroupId
                    searchDataBean.setUserID(conversation.conversationId());
                    searchDataBean.setGroupID(conversation.conversationId());
                    searchDataBean.setGroup(conversation.isGroup());
                    searchDataBean.setMsgId(emMessage.getMsgId());
                    if(conversation.isGroup()){
                        EMGroup group = EMClient.getInstance().groupManager().getGroup(conversation.conversationId());
                        if(easeUser != null){
                            searchDataBean.setIconPath(easeUser.getAvatar());
                        }
                        if(group != null){
                            searchDataBean.setTitle(group.getGroupName());
                        }
                    }else if(easeUser != null){

                        searchDataBean.setIconPath(easeUser.getAvatar());
                        searchDataBean.setTitle(easeUser.getNickname());
                    }

                    searchDataBean.setLastMessageTime(emMessage.getMsgTime());

                    // A call record is a message whose call-message type attribute equals
                    // CALL_MSG_INFO and whose call-type attribute is 0 or more. Only text messages
                    // meeting both tests get the call digest; all others get the normal message
                    // digest. Either digest goes through smiley conversion and is then flattened
                    // back to a plain string.
                    boolean isRTCMsg = emMessage.getStringAttribute(EaseMsgUtils.CALL_MSG_TYPE, "").equals(EaseMsgUtils.CALL_MSG_INFO);
                    boolean isTyping = emMessage.getIntAttribute(EaseMsgUtils.CALL_TYPE, -1) >= 0;
                    if (emMessage.getType() == EMMessage.Type.TXT && isRTCMsg && isTyping){
                        searchDataBean.setSubTitle(EaseSmileUtils.getSmiledText(EMRouter.getContext(),EaseCommonUtils.getRtcMsgDigest(emMessage)).toString());
                    }else {
                        searchDataBean.setSubTitle(EaseSmileUtils.getSmiledText(EMRouter.getContext(),EaseCommonUtils.getMessageDigest(emMessage, EMRouter.getContext())).toString());
                    }
                    searchDataBean.setSubTextMatch(1);


                    conversationSearchDataBeans.add(searchDataBean);
                }
                if(callback != null){
                    callback.onSuccess(conversationSearchDataBeans);
                }
            }

            @Override
            public void onError(String error, int errorCode, String errorMessage) {
                if(callback != null){
                    callback.onError(error,errorCode,errorMessage);
                }
            }
        });
    }

    /**
     * Fetches the next local page by reusing the cursor saved from the last successful search;
     * before any search that cursor is 0.
     */
    public void searchConversationNotCombineMore(String type,String msg,IUIKitCallback<List<SearchDataBean>> callback){
        searchConversationNotCombine(type,msg,lastMsgTime,callback);
    }


}
