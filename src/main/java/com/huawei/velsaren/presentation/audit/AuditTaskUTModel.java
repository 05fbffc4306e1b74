/*
 * Holds one audit task record that Gson maps to and from JSON: conference id, file id, image id, a
 * back-scan flag, and operation and result codes, each under a key spelled like its field. Fields
 * are public and also reachable through plain getters and setters, with no checks on any value.
 */
package com.huawei.velsaren.presentation.audit;

import com.google.gson.annotations.SerializedName;

import com.huawei.hwmfoundation.base.BaseModel;

public class AuditTaskUTModel extends BaseModel {
    @SerializedName("confId")
    public String confId;

    @SerializedName("fileId")
    public String fileId;

    @SerializedName("isBackScan")
    public boolean isBackScan;

    /**
     * When Gson reads JSON that lacks the operation or result key, the field keeps its default of
     * 0. The meaning of each code is not defined in this class.
     */
    @SerializedName("operation")
    public int operation;

    @SerializedName("result")
    public int result;

    @SerializedName("imgId")
    public String imgId;

    public String getConfId() {
        return confId;
    }

    public String getFileId() {
        return fileId;
    }

    public String getImgId() {
        return imgId;
    }

    public int getOperation() {
        return operation;
    }

    public int getResult() {
        return result;
    }

    /**
     * The getter is named isIsBackScan, not isBackScan, so callers must use this exact name. It
     * reads the same isBackScan field that the setter writes.
     */
    public boolean isIsBackScan() {
        return isBackScan;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public void setIsBackScan(boolean isBackScan) {
        this.isBackScan = isBackScan;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
