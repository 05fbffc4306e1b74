/*
 * Holds one group record as public fields with plain getters and setters on top of BaseModel.
 * Every String field starts as "" and every int field as 0, so a new instance returns no null
 * until a setter is given one. Setters store values as given, with no checks or conversions, and
 * no field is derived from another.
 */
package com.huawei.hwmbiz.contact.cache.model;

import com.huawei.hwmfoundation.base.BaseModel;

public class GroupInfoDaoModel extends BaseModel {

    public int capacity;

    /**
     * Starts as "", not null, like every String field in this class.
     */
    public String desc = "";

    public String enname = "";

    public String exparams = "";

    /**
     * A separate field from groupid; setting one never changes the other.
     */
    public String group_groupid = "";

    public String groupid = "";

    public String groupspaceid = "";

    public String groupspacename = "";

    /**
     * Stored as a raw int with no allowed values defined here, so an unset instance reports 0.
     */
    public int grouptype;

    /**
     * An int, unlike the String groupid; it stays 0 until setId is called.
     */
    public int id;

    /**
     * Like isinitgroupname, joinflag, settop and teamnotifyisread, this is a plain int here, and
     * any value is accepted rather than only 0 or 1.
     */
    public int isfixed;

    public int isinitgroupname;

    public int joinflag;

    public String manifesto = "";

    public int msgpolicytype;

    public String name = "";

    public int orderby;

    public String owner = "";

    public int settop;

    /**
     * Independent of singlefilespacestr; updating one leaves the other unchanged.
     */
    public int singlefilespace;

    public String singlefilespacestr = "";

    public int state;

    /**
     * Kept as text, like timestamp, so this class does no parsing or comparing of times.
     */
    public String syncmembertime = "";

    public int teamnotifyisread;

    public String timestamp = "";

    public int getCapacity() {
        return this.capacity;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getEnname() {
        return this.enname;
    }

    public String getExparams() {
        return this.exparams;
    }

    public String getGroup_groupid() {
        return this.group_groupid;
    }

    public String getGroupid() {
        return this.groupid;
    }

    public String getGroupspaceid() {
        return this.groupspaceid;
    }

    public String getGroupspacename() {
        return this.groupspacename;
    }

    public int getGrouptype() {
        return this.grouptype;
    }

    public int getId() {
        return this.id;
    }

    public int getIsfixed() {
        return this.isfixed;
    }

    public int getIsinitgroupname() {
        return this.isinitgroupname;
    }

    public int getJoinflag() {
        return this.joinflag;
    }

    public String getManifesto() {
        return this.manifesto;
    }

    public int getMsgpolicytype() {
        return this.msgpolicytype;
    }

    public String getName() {
        return this.name;
    }

    public int getOrderby() {
        return this.orderby;
    }

    public String getOwner() {
        return this.owner;
    }

    public int getSettop() {
        return this.settop;
    }

    public int getSinglefilespace() {
        return this.singlefilespace;
    }

    public String getSinglefilespacestr() {
        return this.singlefilespacestr;
    }

    public int getState() {
        return this.state;
    }

    public String getSyncmembertime() {
        return this.syncmembertime;
    }

    public int getTeamnotifyisread() {
        return this.teamnotifyisread;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    /**
     * The setters assign directly. Passing null to a String setter makes the matching getter
     * return null instead of the "" default.
     */
    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEnname(String enname) {
        this.enname = enname;
    }

    public void setExparams(String exparams) {
        this.exparams = exparams;
    }

    public void setGroup_groupid(String group_groupid) {
        this.group_groupid = group_groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setGroupspaceid(String groupspaceid) {
        this.groupspaceid = groupspaceid;
    }

    public void setGroupspacename(String groupspacename) {
        this.groupspacename = groupspacename;
    }

    public void setGrouptype(int grouptype) {
        this.grouptype = grouptype;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsfixed(int isfixed) {
        this.isfixed = isfixed;
    }

    public void setIsinitgroupname(int isinitgroupname) {
        this.isinitgroupname = isinitgroupname;
    }

    public void setJoinflag(int joinflag) {
        this.joinflag = joinflag;
    }

    public void setManifesto(String manifesto) {
        this.manifesto = manifesto;
    }

    public void setMsgpolicytype(int msgpolicytype) {
        this.msgpolicytype = msgpolicytype;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderby(int orderby) {
        this.orderby = orderby;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setSettop(int settop) {
        this.settop = settop;
    }

    public void setSinglefilespace(int singlefilespace) {
        this.singlefilespace = singlefilespace;
    }

    public void setSinglefilespacestr(String singlefilespacestr) {
        this.singlefilespacestr = singlefilespacestr;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSyncmembertime(String syncmembertime) {
        this.syncmembertime = syncmembertime;
    }

    public void setTeamnotifyisread(int teamnotifyisread) {
        this.teamnotifyisread = teamnotifyisread;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

}
