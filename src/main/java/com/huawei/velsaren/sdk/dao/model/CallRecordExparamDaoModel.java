/*
 * Carries the secondary call fields that CallRecordDaoModel.newInstance serialises into its
 * exparams JSON string. There, isCallSuccess holds a 0/1 flag, isVideo the session type and
 * contact_id 0, while callUserName starts as an empty string.
 */
package com.huawei.velsaren.sdk.dao.model;

import com.huawei.hwmfoundation.base.BaseModel;

public class CallRecordExparamDaoModel extends BaseModel {
    public int isCallSuccess;
    public int isVideo;
    public int contact_id;
    public String callUserName = "";

    public CallRecordExparamDaoModel() {
    }

    public String getCallUserName() {
        return callUserName;
    }

    public int getContact_id() {
        return contact_id;
    }

    public int getIsCallSuccess() {
        return isCallSuccess;
    }

    public int getIsVideo() {
        return isVideo;
    }

    public void setCallUserName(String callUserName) {
        this.callUserName = callUserName;
    }

    public void setContact_id(int contact_id) {
        this.contact_id = contact_id;
    }

    public void setIsCallSuccess(int isCallSuccess) {
        this.isCallSuccess = isCallSuccess;
    }

    public void setIsVideo(int isVideo) {
        this.isVideo = isVideo;
    }
}
