/*
 * Searches the chat SDK's local message database and keeps only the hits worth showing in search
 * screens. Each search asks searchMsgFromDB for up to 400 matches older than a timestamp. It keeps
 * only one-to-one and group chat messages, drops those with a non-empty em_noti attribute, and
 * drops recalled text messages in the conversation-level searches. A hit survives only if its
 * displayable digest still contains the keyword. The callback methods deliver a Pair of a
 * next-page timestamp cursor and the filtered list sorted newest first, while the two global
 * searches return their lists directly.
 */
package com.hyphenate.easeui.ext.section.search;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Pair;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.easecallkit.utils.EaseMsgUtils;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ext.section.router.EMRouter;
import com.hyphenate.easeui.ext.section.search.interfaces.IUIKitCallback;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

public class SearchDataProvider {

    /**
     * Passed as the first argument of every onError call so the receiver can tell which provider
     * failed.
     */
    private static final String TAG = "SearchDataProvider";
    /**
     * 消息分页基数，按类型查询时一次取其 40 倍（400）条.
     */
    public static final int CONVERSATION_MESSAGE_PAGE_SIZE = 10;

    /**
     * 判断text是否含有txt中的第一个关键字（忽略大小写）
     * @param text
     * @param txt
     * @return
     */
    private static boolean matcherSearchText(String text, List<String> txt) {
        // Returns false for a null or empty text and for a null or empty keyword list; only the
        // first keyword is ever tested, so later entries are ignored.
        if (text == null || TextUtils.isEmpty(text) || txt == null || txt.size() == 0)
            return false;
        //搜索关键字
        String searchText = txt.get(0);

        SpannableString spannable = new SpannableString(text);
        // Pattern.quote makes regex symbols literal, so the keyword "a.b" matches only "a.b" and
        // not "axb"; CASE_INSENSITIVE lets "Hi" match "hi".
        Pattern p = Pattern.compile(Pattern.quote(searchText), Pattern.CASE_INSENSITIVE);
         return p.matcher(spannable).find();

    }

    /**
     * 对消息按消息时间戳排序
     *
     * @param messages 消息
     */
    private void sortByTimestamp(List<EMMessage> messages) {
        // A null or empty list is left as it is.
        if (messages == null || messages.isEmpty()) {
            return;
        }
        Collections.sort(messages, new Comparator<EMMessage>() {
            @Override
            public int compare(EMMessage o1, EMMessage o2) {
                // Orders by descending time: a positive result when o2 is newer puts o1 after it,
                // so times 100 and 200 end up as [200, 100]. Comparing the values avoids the
                // overflow a long subtraction cast to int could cause.
                if (o2.getMsgTime() > o1.getMsgTime()) {
                    return 1;
                } else if (o2.getMsgTime() == o1.getMsgTime()) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
    }

    /**
     * 通过会话id列表到会话列表
     * @param conversationIds
     * @param callBack
     */
    public void getConversationList(List<String> conversationIds, IUIKitCallback<List<EMConversation>> callBack) {
        // Each id yields exactly one entry at the same index, whatever getConversation returns for
        // it, and the callback fires on the calling thread.
        List<EMConversation> emConversations = new ArrayList<>();
        for (int i = 0; i < conversationIds.size(); i++) {
            EMConversation emConversation = EMClient.getInstance().chatManager().getConversation(conversationIds.get(i));
            emConversations.add(emConversation);
        }
        // With a null callback the list is built and then discarded.
        if (callBack != null) {
            callBack.onSuccess(emConversations);
        }
    }


    /**
     * 从数据库获取某种类型的消息
     * @param conversationId 会话id
     * @param startMsgId 查询起始时间戳
     * @param callBack
     */
    public void loadMessagesByType(EMMessage.Type type,String conversationId,long startMsgId, IUIKitCallback<Pair<Long, List<EMMessage>>> callBack) {
        try {
            // Despite its name, startMsgId is used as a timestamp: the query walks upward (older)
            // from it and takes at most 10 × 40 = 400 messages of the given type.
            EMConversation emConversation = EMClient.getInstance().chatManager().getConversation(conversationId);
            List<EMMessage> messageList = emConversation
                    .searchMsgFromDB(type, startMsgId, CONVERSATION_MESSAGE_PAGE_SIZE*40, null, EMConversation.EMSearchDirection.UP);
            // An empty page returns the same cursor that was passed in, so a caller sees no
            // progress and can stop paging.
            long lastMsgId = startMsgId;
            if (messageList != null && messageList.size() > 0) {
                // Subtracting 1 keeps the next query from returning this message again; for
                // example, a first message at time 1700 gives the cursor 1699.
                lastMsgId = messageList.get(0).getMsgTime() - 1;
            }
            if (callBack != null) {
                callBack.onSuccess(new Pair<>(lastMsgId, messageList));
            }
        } catch (Exception e) {
            // Any exception from the lookup or the query is reported with the fixed code 110 and
            // the exception's message, and no success callback follows.
            if (callBack != null) {
                callBack.onError(TAG, 110, e.getMessage());
            }
        }
    }



    /**
     * 全局搜索
     * @param txt
     * @param mContext
     */
    public List<EMMessage> searchConversation(String txt, Context mContext){
        List<EMMessage> list=new ArrayList<EMMessage>();
        String keyword = txt;
        // Starting from the current time makes the search cover every stored message up to now,
        // capped at 400 hits.
        long timeStamp = System.currentTimeMillis();
        int count = 400;
        List<EMMessage> result = EMClient.getInstance().chatManager().searchMsgFromDB(keyword, timeStamp, count, null,EMConversation.EMSearchDirection.UP);

        for (int i = 0, size = result.size(); i < size; i++) {
            // Other chat types, such as chat rooms, are never included.
            if (result.get(i).getChatType() == EMMessage.ChatType.Chat || result.get(i).getChatType() == EMMessage.ChatType.GroupChat) {
                //文字内容
                String showTxt=EaseSmileUtils.getSmiledText( mContext, EaseCommonUtils.getMessageDigest( result.get(i), mContext)).toString();
                //通知类消息，过滤不展示
                boolean isShow = TextUtils.isEmpty(result.get(i).getStringAttribute("em_noti",""));
                // The database match is rechecked against the rendered digest with a
                // case-sensitive contains. A message whose raw content matched but whose digest no
                // longer shows the keyword is therefore dropped.
                if (isShow && showTxt.contains(txt)) {
                    list.add(result.get(i));
                }

            }
        }
        // The query and the filtering both run on the calling thread before this returns.
        return list;

    }

    /**
     * 搜索群组
     * @param txt
     * @param mContext
     */
    public List<EMMessage> searchGroups(String txt,Context mContext){
        List<EMMessage> list=new ArrayList<EMMessage>();
        String keyword = txt;
        long timeStamp = System.currentTimeMillis();
        int count = 400;
        List<EMMessage> result = EMClient.getInstance().chatManager().searchMsgFromDB(keyword, timeStamp, count, null,EMConversation.EMSearchDirection.UP);
        // The user provider is consulted once per group hit to find the sender's profile.
        EaseUserProfileProvider userProvider=EaseIM.getInstance().getUserProvider();
        EaseUser user;
        for (int i = 0, size = result.size(); i < size; i++) {
            if ( result.get(i).getChatType() == EMMessage.ChatType.GroupChat) {
                //文字内容
                String showTxt=EaseSmileUtils.getSmiledText( mContext, EaseCommonUtils.getMessageDigest( result.get(i), mContext)).toString();
                //消息发送者
                 user= userProvider.getUser(result.get(i).getFrom());
                // A group message is kept if either its digest or its sender's nickname contains
                // the keyword verbatim.
                if ( showTxt.contains(txt)|| user.getNickname().contains(txt)) {
                    list.add(result.get(i));
                }

            }
        }
        return list;

    }

    /**
     * 搜索会话消息
     * @param txt
     * @param conversationID
     * @param timeStamp
     * @param callBack
     */
    public void searchMessages(String txt,String conversationID,long timeStamp, IUIKitCallback<Pair<Long, List<EMMessage>>> callBack){
        try {
            List<EMMessage> messages=new ArrayList<EMMessage>();
            String keyword = txt;
            int count = 400;
            // Unlike searchConversation, the conversation id is passed in the fourth argument of
            // the chat-manager-wide search.
            List<EMMessage> result = EMClient.getInstance().chatManager().searchMsgFromDB(keyword, timeStamp, count, conversationID,EMConversation.EMSearchDirection.UP);
            long lastMsgId = timeStamp;
            // The cursor comes from the SDK's unsorted result, so it does not depend on which
            // messages survive the filters.
            if (result != null && result.size() > 0) {
                lastMsgId = result.get(0).getMsgTime() - 1;
            }
            // If result is null this loop throws, and the catch block reports the error through
            // onError.
            for (EMMessage message :result) {
                if (message.getChatType() == EMMessage.ChatType.Chat || message.getChatType() == EMMessage.ChatType.GroupChat) {
                    boolean isShowTxt = TextUtils.isEmpty(message.getStringAttribute("em_noti", ""));
                    // Both branches require an empty em_noti and a digest containing the keyword,
                    // so the only extra rule for text is that recalled messages (em_recall true)
                    // are skipped.
                    if(message.getType() == EMMessage.Type.TXT){
                        //撤回消息不显示
                        boolean isShow = message.getBooleanAttribute("em_recall",false);
                        if (!isShow) {
                            if (isShowTxt) {
                                //文字内容
                                String showTxt=EaseSmileUtils.getSmiledText( EMRouter.getContext(), EaseCommonUtils.getMessageDigest( message, EMRouter.getContext())).toString();
                                if (showTxt.contains(txt)) {
                                    messages.add(message);
                                }
                            }

                        }
                    } else {//文件或图片
                        if (isShowTxt) {
                            //文字内容
                            String showTxt=EaseSmileUtils.getSmiledText( EMRouter.getContext(), EaseCommonUtils.getMessageDigest( message, EMRouter.getContext())).toString();
                            if (showTxt.contains(txt)) {
                                messages.add(message);
                            }
                        }
                    }
                }
            }
            // Sorting happens after filtering, so the delivered list is newest first, whatever
            // order the SDK returned.
            sortByTimestamp(messages);
            if (callBack != null) {
                callBack.onSuccess(new Pair<>(lastMsgId, messages));
            }
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onError(TAG, 110, e.getMessage());
            }
        }

    }

    /**
     * 搜索会话文件
     * @param txt
     * @param conversationID
     * @param timeStamp
     * @param callBack
     */
    public void searchMessagesAndFile(String txt, String conversationID, long timeStamp, IUIKitCallback<Pair<Long, List<EMMessage>>> callBack){
        try {
            List<EMMessage> messages=new ArrayList<EMMessage>();
            EMConversation emConversation = EMClient.getInstance().chatManager().getConversation(conversationID);
            // Here the search is scoped by calling it on the conversation object itself, with null
            // in the fourth argument.
            List<EMMessage> result = emConversation.searchMsgFromDB(txt, timeStamp, 400, null,EMConversation.EMSearchDirection.UP);
            long lastMsgId = timeStamp;
            if (result != null && result.size() > 0) {
                lastMsgId = result.get(0).getMsgTime() - 1;
            }
            for (EMMessage message :result) {
                if (message.getChatType() == EMMessage.ChatType.Chat || message.getChatType() == EMMessage.ChatType.GroupChat) {
                    boolean isShowTxt = TextUtils.isEmpty(message.getStringAttribute("em_noti", ""));
                    if(message.getType() == EMMessage.Type.TXT){
                        //撤回消息不显示
                        boolean isShow = message.getBooleanAttribute("em_recall",false);
                        if (!isShow) {
                            // A notification message skips the digest work entirely and moves to
                            // the next hit.
                            if (!isShowTxt) continue;
                            //文字内容
                            String showTxt=EaseSmileUtils.getSmiledText( EMRouter.getContext(), EaseCommonUtils.getMessageDigest( message, EMRouter.getContext())).toString();
                            if (showTxt.contains(txt)) {
                                messages.add(message);
                            }
                        }
                    } else {//文件或图片
                        if (!isShowTxt) continue;
                        // File messages are matched on their file name rather than their digest,
                        // so "report" finds a file named "report.pdf"; images and other non-text
                        // types still use the digest.
                        String showTxT=message.getType()== EMMessage.Type.FILE ?((EMNormalFileMessageBody)message.getBody()).getFileName():EaseSmileUtils.getSmiledText( EMRouter.getContext(), EaseCommonUtils.getMessageDigest( message, EMRouter.getContext())).toString();
                        if (showTxT.contains(txt)) {
                            messages.add(message);
                        }
                    }
                }
            }
            sortByTimestamp(messages);
            if (callBack != null) {
                callBack.onSuccess(new Pair<>(lastMsgId, messages));
            }
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onError(TAG, 110, e.getMessage());
            }
        }

    }
    /**
     * 搜索会话内消息
     * @param txt
     * @param conversationID
     * @param timeStamp
     * @param callBack
     */
    public void searchMessagesConversation(String txt,String conversationID,long timeStamp, IUIKitCallback<Pair<Long, List<EMMessage>>> callBack){
        try {
            List<EMMessage> messages=new ArrayList<EMMessage>();
            EMConversation emConversation = EMClient.getInstance().chatManager().getConversation(conversationID);
            List<EMMessage> result = emConversation.searchMsgFromDB(txt, timeStamp, 400, null,EMConversation.EMSearchDirection.UP);
            long lastMsgId = timeStamp;
            if (result != null && result.size() > 0) {
                lastMsgId = result.get(0).getMsgTime() - 1;
            }
            for (EMMessage message : result) {
                if (message.getChatType() == EMMessage.ChatType.Chat || message.getChatType() == EMMessage.ChatType.GroupChat) {
                    // A call record is recognised by its CALL_MSG_TYPE attribute equalling
                    // CALL_MSG_INFO.
                    boolean isCallMsg = message.getStringAttribute(EaseMsgUtils.CALL_MSG_TYPE, "").equals(EaseMsgUtils.CALL_MSG_INFO);
                    // CALL_TYPE defaults to -1 when absent, so any stored value of zero or more
                    // marks a call.
                    boolean isRtcCall = message.getIntAttribute(EaseMsgUtils.CALL_TYPE, -1) >= 0;
                    boolean isShowTxt = TextUtils.isEmpty(message.getStringAttribute("em_noti", ""));

                    // Only text messages that pass both call checks take this branch; other text
                    // messages, and non-text messages, fall through to the general handling below.
                    if(message.getType() == EMMessage.Type.TXT && isCallMsg && isRtcCall){
                        boolean isShow = message.getBooleanAttribute("em_recall",false);
                        if (!isShow) {
                            if (!isShowTxt) continue;
                            //文字内容
                            String showTxt=EaseSmileUtils.getSmiledText( EMRouter.getContext(), EaseCommonUtils.getRtcMsgDigest(message)).toString();
                            if (showTxt.contains(txt)) {
                                messages.add(message);
                            }
                        }
                    } else{
                        // Non-call messages follow the same recall, notification and digest rules
                        // as searchMessages.
                        if(message.getType() == EMMessage.Type.TXT){
                            //撤回消息不显示
                            boolean isShow = message.getBooleanAttribute("em_recall",false);
                            if (!isShow) {
                                if (!isShowTxt) continue;
                                //文字内容
                                String showTxt=EaseSmileUtils.getSmiledText( EMRouter.getContext(), EaseCommonUtils.getMessageDigest( message, EMRouter.getContext())).toString();
                                if (showTxt.contains(txt)) {
                                    messages.add(message);
                                }
                            }
                        } else {//文件或图片
                            if (!isShowTxt) continue;
                            //文字内容
                            String showTxt=EaseSmileUtils.getSmiledText( EMRouter.getContext(), EaseCommonUtils.getMessageDigest( message, EMRouter.getContext())).toString();
                            if (showTxt.contains(txt)) {
                                messages.add(message);
                            }
                        }
                    }
                }
            }
            // As in the other searches, the surviving messages are delivered newest first
            // alongside the unchanged cursor.
            sortByTimestamp(messages);
            if (callBack != null) {
                callBack.onSuccess(new Pair<>(lastMsgId, messages));
            }
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onError(TAG, 110, e.getMessage());
            }
        }

    }

}
