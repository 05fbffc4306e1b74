/*
 * Keeps a per-user JSON list of conversation ids and last message times in PrefsStore, under the
 * key conversationsCache followed by the current user id. Every method reads the whole
 * CachedConversation through Gson, changes its list in memory and writes the whole object back. A
 * change made elsewhere between that read and write is overwritten. saveLocalConversation adds or
 * refreshes an entry and deleteCachedConversations drops one. updateCachedConversations drops
 * every entry whose conversation the chat SDK now reports with a last message.
 */
package com.hyphenate.easeui.manager;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.CachedConversation;
import com.hyphenate.easeui.model.CachedConversation.MyConversation;

import app.util.PrefsStore;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

public class ConversationCacheUtils {

    /**
     * Key prefix; the current user's id is appended so that each account keeps its own cache.
     */
    private static final String conversationCacheName = "conversationsCache";

    /**
     * Removes the first entry matching the conversation's id, scanning from the end of the list,
     * then saves the object. Any exception, including a failed read or parse, is swallowed; if it
     * comes before the write, the stored value stays as it was.
     */
    public static void deleteCachedConversations(EMConversation emConversation){
        try{
            CachedConversation cachedConversation = getCachedConversations();
            if(cachedConversation != null){
                List<MyConversation> myConversations = cachedConversation.getConversationList();
                if(myConversations != null && myConversations.size() > 0){
                    for(int i =myConversations.size() - 1; i >= 0; i--){
                        MyConversation myConversation = myConversations.get(i);
                        if(myConversation.getConversationId().equals(emConversation.conversationId())){
                            myConversations.remove(i);
                            break;
                        }
                    }
                }
            }
            // The write happens even when nothing matched, storing the same content again.
            PrefsStore.INSTANCE.put(conversationCacheName + EMClient.getInstance().getCurrentUser(),new Gson().toJson(cachedConversation));
        }catch (Exception e){
        }
    }

    /**
     * Returns whatever Gson yields for the stored string. Callers handle a null result.
     */
    public static CachedConversation getCachedConversations(){
        String cacheValue = PrefsStore.INSTANCE.getString(conversationCacheName + EMClient.getInstance().getCurrentUser());
        return new Gson().fromJson(cacheValue,CachedConversation.class);
    }



    /**
     * Records the conversation only when it has a last message, and stores that message's time.
     * Every entry with the same id gets the new time. A new entry is appended only if none
     * matched, with isGroup set to 1 for group chats and 0 otherwise.
     */
    public static void saveLocalConversation(EMConversation conversation){
        EMMessage lastEMMessage = conversation.getLastMessage();
        if(lastEMMessage == null){
            return;
        }
        long lastMsgTime = lastEMMessage.getMsgTime();

        CachedConversation cachedConversation = getCachedConversations();
        if(cachedConversation == null){
            cachedConversation = new CachedConversation(new ArrayList<>());
        }


        List<MyConversation> myConversationList = cachedConversation.getConversationList();
        Boolean myConversationExist = false;
        if(myConversationList != null){
            for (int i = 0; i < myConversationList.size(); i++) {
                if(myConversationList.get(i).getConversationId().equals(conversation.conversationId())){
                    myConversationExist = true;
                    myConversationList.get(i).setLastMsgTime(lastMsgTime);
                }
            }
        }else{
            myConversationList = new ArrayList<>();
        }

        if(!myConversationExist){
            int isGroup = conversation.getType() == EMConversation.EMConversationType.GroupChat ? 1 : 0;
            myConversationList.add(new MyConversation(conversation.conversationId(),lastMsgTime,isGroup));
        }



        PrefsStore.INSTANCE.put(conversationCacheName + EMClient.getInstance().getCurrentUser(),new Gson().toJson(cachedConversation));
    }

    /**
     * Removes entries whose conversation the SDK returns with a last message, and keeps those it
     * does not know or that have no messages.
     */
    public static void updateCachedConversations(){
        CachedConversation cachedConversations = getCachedConversations();
        if(cachedConversations != null){
            List<MyConversation> myConversationList = cachedConversations.getConversationList();
            if(myConversationList != null && myConversationList.size() > 0){
                // The loop runs from the end so that each removal does not shift the indices still
                // to be visited.
                for (int i = myConversationList.size() - 1; i >= 0; i--) {
                   EMConversation conversation = EMClient.getInstance().chatManager().getConversation(myConversationList.get(i).getConversationId());
                    if(conversation != null && conversation.getLastMessage() != null){
                        myConversationList.remove(i);
                    }
                }
            }
        }
        PrefsStore.INSTANCE.put(conversationCacheName + EMClient.getInstance().getCurrentUser(),new Gson().toJson(cachedConversations));
    }
}
