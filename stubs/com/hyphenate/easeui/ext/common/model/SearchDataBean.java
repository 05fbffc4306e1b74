// Stand-in for the chat kit's SearchDataBean (easeui ext module, not in the tree): one search hit,
// a contact, group, conversation or message.
package com.hyphenate.easeui.ext.common.model;

import java.io.Serializable;

public class SearchDataBean implements Serializable {
    /** "1" marks a contact who has left the company. */
    public String isDimission;
    private int type;
    private String title;
    private String subTitle;
    private String subTitleLabel;
    private int subTextMatch;
    private String iconPath;
    private String userID;
    private String groupID;
    private String groupName;
    private int groupSize;
    private String conversationID;
    private String msgId;
    private String nickName;
    private String remark;
    private String sex;
    private boolean group;
    private long lastMessageTime;
    private String sessionLatestTime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getSubTitleLabel() {
        return subTitleLabel;
    }

    public void setSubTitleLabel(String subTitleLabel) {
        this.subTitleLabel = subTitleLabel;
    }

    public int getSubTextMatch() {
        return subTextMatch;
    }

    public void setSubTextMatch(int subTextMatch) {
        this.subTextMatch = subTextMatch;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getGroupSize() {
        return groupSize;
    }

    public void setGroupSize(int groupSize) {
        this.groupSize = groupSize;
    }

    public String getConversationID() {
        return conversationID;
    }

    public void setConversationID(String conversationID) {
        this.conversationID = conversationID;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public String getSessionLatestTime() {
        return sessionLatestTime;
    }

    public void setSessionLatestTime(String sessionLatestTime) {
        this.sessionLatestTime = sessionLatestTime;
    }
}
