/*
 * Mutable, serializable profile of a group member, with plain getters and setters plus two derived
 * name lookups. getDisplayName prefers nameCard, then nickName, then account. getTarget checks
 * dbName first and falls back to the digits of tinyId when every string is empty. Both lookups
 * test emptiness with TextUtils.isEmpty, so null and "" are skipped alike.
 */
package com.privira.base.model;

import android.text.TextUtils;

import java.io.Serializable;

public class GroupMemberInfo implements Serializable {
    private String account;
    private int sex;
    private long tinyId;
    private String nameCard;
    private String nickName;
    private boolean isFriend;
    private boolean isGroup;
    private String dbName;
    private String iconUrl;

    /**
     * defaultIcon is public while the other fields are private, so it can be written directly as
     * well as through setDefaultIcon.
     */
    public int defaultIcon;
    private long joinTime;
    private int memberType;
    private String duty;
    private String postName; //职位
    private String signature;
    private String birthday;
    private String location; //居住地
    private boolean isTopChat; //置顶会话

    public String getDisplayName() {
        // account is the starting value and is returned unchanged, even when null, if nameCard and
        // nickName are both empty. For example, nameCard "" and nickName "nick" give "nick".
        String name = account;
        if(!TextUtils.isEmpty(nameCard)){
            name = nameCard;
        }else if(!TextUtils.isEmpty(nickName)){
            name = nickName;
        }
        return name;
    }

    /**
     * Unlike getDisplayName, this checks dbName first and also tests account, so it never returns
     * null. With all four strings null and tinyId 42, it returns "42".
     */
    public String getTarget() {
        if (!TextUtils.isEmpty(dbName)) {
            return dbName;
        } else if (!TextUtils.isEmpty(nameCard)) {
            return nameCard;
        } else if (!TextUtils.isEmpty(nickName)) {
            return nickName;
        } else if (!TextUtils.isEmpty(account)) {
            return account;
        }
        // Concatenation turns the long into its decimal text; a fresh instance has tinyId 0 and so
        // yields "0".
        return "" + tinyId;
    }

    /**
     * Every field stays at its Java default (null, 0 or false) until the setters fill it.
     */
    public GroupMemberInfo() {

    }

    public String getAccount() {
        return account;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getDbName() {
        return dbName;
    }

    public int getDefaultIcon() {
        return defaultIcon;
    }

    public String getDuty() {
        return duty;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public String getLocation() {
        return location;
    }

    public int getMemberType() {
        return memberType;
    }

    public String getNameCard() {
        return nameCard;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPostName() {
        return postName;
    }

    public int getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public long getTinyId() {
        return tinyId;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public boolean isTopChat() {
        return isTopChat;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public void setDefaultIcon(int defaultIcon) {
        this.defaultIcon = defaultIcon;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    /**
     * The setter names drop the "is" prefix: setFriend writes isFriend, and setGroup and
     * setTopChat follow the same pattern.
     */
    public void setFriend(boolean friend) {
        isFriend = friend;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTinyId(long tinyId) {
        this.tinyId = tinyId;
    }

    public void setTopChat(boolean topChat) {
        isTopChat = topChat;
    }
}
