/*
 * Holds one group member record as public fields with getters and setters on top of BaseModel.
 * String fields start as "" and int fields as 0, and setters store values unchanged.
 */
package com.huawei.hwmbiz.contact.cache.model;

import com.huawei.hwmfoundation.base.BaseModel;

public class GroupMemberDaoModel extends BaseModel {

    /**
     * Separate from showaccount; each is set on its own, and neither is derived from the other.
     */
    public String account = "";

    public int flag;

    public String groupid = "";

    public String groupname = "";

    public int id;

    /**
     * An int, whereas account is a String; it stays 0 until set.
     */
    public int memberstaffid;

    public int membertype;

    public String membername = "";

    public String membernickname = "";

    /**
     * Stored as given; this class does not compute a spelling from membername.
     */
    public String qpinyin = "";

    public String showaccount = "";

    public String getAccount() {
        return this.account;
    }

    public int getFlag() {
        return this.flag;
    }

    public String getGroupid() {
        return this.groupid;
    }

    public String getGroupname() {
        return this.groupname;
    }

    public int getId() {
        return this.id;
    }

    public String getMembername() {
        return this.membername;
    }

    public String getMembernickname() {
        return this.membernickname;
    }

    public int getMemberstaffid() {
        return this.memberstaffid;
    }

    public int getMembertype() {
        return this.membertype;
    }

    public String getQpinyin() {
        return this.qpinyin;
    }

    public String getShowaccount() {
        return this.showaccount;
    }

    /**
     * A null argument replaces the "" default, so getAccount would then return null. The other
     * String setters behave the same way.
     */
    public void setAccount(String account) {
        this.account = account;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMembername(String membername) {
        this.membername = membername;
    }

    public void setMembernickname(String membernickname) {
        this.membernickname = membernickname;
    }

    public void setMemberstaffid(int memberstaffid) {
        this.memberstaffid = memberstaffid;
    }

    public void setMembertype(int membertype) {
        this.membertype = membertype;
    }

    public void setQpinyin(String qpinyin) {
        this.qpinyin = qpinyin;
    }

    public void setShowaccount(String showaccount) {
        this.showaccount = showaccount;
    }

}
