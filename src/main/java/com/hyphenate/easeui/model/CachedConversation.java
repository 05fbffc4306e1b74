/*
 * Holds a list of lightweight conversation records, each with an id, a last message time and an
 * int chat type, in a form that Java serialization can write and read. Both the outer class and
 * the nested record implement Serializable, so a list of records can be stored and rebuilt as one
 * object graph.
 */
package com.hyphenate.easeui.model;

import java.io.Serializable;
import java.util.List;

public class CachedConversation implements Serializable {
    /**
     * Stores the list that was passed in, not a copy, so later changes to that list show up here.
     */
    private List<MyConversation> conversationList;

    public CachedConversation(List<MyConversation> conversationList) {
        this.conversationList = conversationList;
    }

    public List<MyConversation> getConversationList() {
        return conversationList;
    }

    public void setConversationList(List<MyConversation> conversationList) {
        this.conversationList = conversationList;
    }

    public static class MyConversation implements Serializable {
        private String conversationId;
        private long lastMsgTime;
        private int chatType;

        public MyConversation(String id, long time, int type) {
            this.conversationId = id;
            this.lastMsgTime = time;
            this.chatType = type;
        }

        public int getChatType() {
            return chatType;
        }

        public String getConversationId() {
            return conversationId;
        }

        public long getLastMsgTime() {
            return lastMsgTime;
        }

        public void setChatType(int chatType) {
            this.chatType = chatType;
        }

        public void setConversationId(String conversationId) {
            this.conversationId = conversationId;
        }

        public void setLastMsgTime(long lastMsgTime) {
            this.lastMsgTime = lastMsgTime;
        }
    }
}
