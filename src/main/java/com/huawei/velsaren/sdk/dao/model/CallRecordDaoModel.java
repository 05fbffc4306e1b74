/*
 * Holds one call-history row: numbers, timing, type and direction in plain fields, plus an
 * exparams string that carries a JSON form of CallRecordExparamDaoModel for data without its own
 * column. newInstance fills a row from a live SessionState. It first writes the extra fields into
 * the secondary model and serialises it with GsonUtil, then copies type, direction and elapsed
 * time. The remaining members are plain getters and setters, with no checks on the values stored.
 */
package com.huawei.velsaren.sdk.dao.model;

import app.util3.GsonUtil;

import com.huawei.hwmfoundation.base.BaseModel;

import conference.model2.SessionState;

public class CallRecordDaoModel extends BaseModel {
    public int id; //通话的id
    public long starttime; //通话的开始时间
    @Deprecated
    public int callstate; //通话的状态
    public int calltype; //通话的类型
    public int iscallout; // 0:呼入电话  1:呼出电话
    public int duration; //通话的时长
    /**
     * The String fields start as empty strings, so a row built with the no-arg constructor reads
     * back "" rather than null until a setter stores something else.
     */
    public String peeraccount = ""; //对方号码
    public String callernumber = ""; //呼叫方号码
    public String calleenumber = ""; //被呼叫方号码
    public String confid = "";
    public String confpasscode = "";
    public String confmembers = "";
    public String groupid = "";
    public String exparams = ""; // 保存没有适合字段的数据

    public CallRecordDaoModel() {}

    /**
     * Returns null for a null session. Otherwise session.getUser() must be non-null, because its
     * number (kept as the profile's nickname, as CallNotifyHandler stores it) and name are read
     * directly. id is always 0 here.
     */
    public static CallRecordDaoModel newInstance(SessionState session) {
        if (session == null) {
            return null;
        }

        CallRecordDaoModel callRecordDaoModel = new CallRecordDaoModel();

        callRecordDaoModel.setCalleenumber(session.getUser().getNickname());
        callRecordDaoModel.setId(0);
        callRecordDaoModel.setStarttime(session.getStartTime());
        // callstate is filled from the session level even though the field is deprecated.
        callRecordDaoModel.setCallstate(session.getLevel());

        final CallRecordExparamDaoModel callRecordExparamDaoModel = new CallRecordExparamDaoModel();
        // The session type goes both into isVideo here and into calltype below.
        callRecordExparamDaoModel.setIsVideo(session.getType());
        // Boolean session flags are stored as ints, true as 1 and false as 0; the same rule sets
        // iscallout.
        callRecordExparamDaoModel.setIsCallSuccess(session.isMuted() ? 1 : 0);
        callRecordExparamDaoModel.setCallUserName(session.getUser().getName());
        callRecordExparamDaoModel.setContact_id(0);
        // Serialised only after every exparams field is set, because later changes to the
        // secondary model would not reach the stored string.
        callRecordDaoModel.setExparams(GsonUtil.toJson(callRecordExparamDaoModel));

        callRecordDaoModel.setCalltype(session.getType());
        callRecordDaoModel.setIscallout(session.isEnabled() ? 1 : 0);
        // Milliseconds from the session start to now, cast to int: a start 90,000 ms ago gives
        // 90000, while a gap above Integer.MAX_VALUE (about 24.8 days) wraps when cast.
        callRecordDaoModel.setDuration((int) (System.currentTimeMillis() - session.getStartTime()));
        return callRecordDaoModel;
    }

    public String getCalleenumber() {
        return calleenumber;
    }

    public String getCallernumber() {
        return callernumber;
    }

    @Deprecated
    public int getCallstate() {
        return callstate;
    }

    public int getCalltype() {
        return calltype;
    }

    public String getConfid() {
        return confid;
    }

    public String getConfmembers() {
        return confmembers;
    }

    public String getConfpasscode() {
        return confpasscode;
    }

    public int getDuration() {
        return duration;
    }

    public String getExparams() {
        return exparams;
    }

    public String getGroupid() {
        return groupid;
    }

    public int getId() {
        return id;
    }

    public int getIscallout() {
        return iscallout;
    }

    public String getPeeraccount() {
        return peeraccount;
    }

    public long getStarttime() {
        return starttime;
    }

    public void setCalleenumber(String calleenumber) {
        this.calleenumber = calleenumber;
    }

    public void setCallernumber(String callernumber) {
        this.callernumber = callernumber;
    }

    @Deprecated
    public void setCallstate(int callstate) {
        this.callstate = callstate;
    }

    public void setCalltype(int calltype) {
        this.calltype = calltype;
    }

    public void setConfid(String confid) {
        this.confid = confid;
    }

    public void setConfmembers(String confmembers) {
        this.confmembers = confmembers;
    }

    public void setConfpasscode(String confpasscode) {
        this.confpasscode = confpasscode;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setExparams(String exparams) {
        this.exparams = exparams;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIscallout(int iscallout) {
        this.iscallout = iscallout;
    }

    public void setPeeraccount(String peeraccount) {
        this.peeraccount = peeraccount;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }
}
