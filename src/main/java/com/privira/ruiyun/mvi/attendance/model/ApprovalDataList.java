/*
 * Extends an application row with the data an approval entry needs. This covers process instance
 * and business key, the starting user, task id, template, flow status and type, read flag and
 * start time. It also carries form data (a list of CustomFormField plus an ApprovalData), a
 * redirect URL and a sub-process flag. The integer codes start at 0 and ifSubProcess starts at
 * false, so they read as non-null until a setter or deserializer stores null. itemVisibilityFlag
 * and allVisibilityFlag are primitive booleans that default to false and never hold null. The
 * accessors are final and have no side effects beyond the field they touch.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class ApprovalDataList extends ApplyDataList {

    //流程code
    private String processInstanceId;
    private String businessKey;
    private String startUserCode;
    private String startUserName;
    /**
     * Defaults to 0 rather than null. Comparisons still need a null check, because setTemplateType
     * accepts null.
     */
    private Integer templateType = 0;

    private String taskId;

    //流程状态
    private Integer flowStatus = 0;

    //是否已读
    private Integer alreadyRead = 0;
    private Integer flowType = 0;

    /**
     * Start time of this approval entry, separate from the audit time inherited from
     * ApplyDataList.
     */
    private String startTime;

    /**
     * The getter returns this same list object, so changes made through it also change the list
     * held here.
     */
    private ArrayList<CustomFormField> customFormFieldMap;

    private ApprovalData formFieldMap;

    private String webServerRedirectUrl;

    /**
     * Boxed Boolean that starts false. Using it directly in an if statement throws if a null has
     * been stored.
     */
    private Boolean ifSubProcess = false;

    /**
     * Primitive booleans cannot be null and start false, so list code can read them without null
     * checks.
     */
    private boolean itemVisibilityFlag;
    private boolean allVisibilityFlag;

    public final boolean getAllVisibilityFlag() {
        return allVisibilityFlag;
    }

    public final void setAllVisibilityFlag(boolean allVisibilityFlag) {
        this.allVisibilityFlag = allVisibilityFlag;
    }

    public final Integer getAlreadyRead() {
        return alreadyRead;
    }

    public final void setAlreadyRead(Integer alreadyRead) {
        this.alreadyRead = alreadyRead;
    }

    public final String getBusinessKey() {
        return businessKey;
    }

    public final void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public final ArrayList<CustomFormField> getCustomFormFieldMap() {
        return customFormFieldMap;
    }

    public final void setCustomFormFieldMap(ArrayList<CustomFormField> customFormFieldMap) {
        this.customFormFieldMap = customFormFieldMap;
    }

    public final Integer getFlowStatus() {
        return flowStatus;
    }

    public final void setFlowStatus(Integer flowStatus) {
        this.flowStatus = flowStatus;
    }

    public final Integer getFlowType() {
        return flowType;
    }

    public final void setFlowType(Integer flowType) {
        this.flowType = flowType;
    }

    public final ApprovalData getFormFieldMap() {
        return formFieldMap;
    }

    public final void setFormFieldMap(ApprovalData formFieldMap) {
        this.formFieldMap = formFieldMap;
    }

    public final Boolean getIfSubProcess() {
        return ifSubProcess;
    }

    public final void setIfSubProcess(Boolean ifSubProcess) {
        this.ifSubProcess = ifSubProcess;
    }

    public final boolean getItemVisibilityFlag() {
        return itemVisibilityFlag;
    }

    public final void setItemVisibilityFlag(boolean itemVisibilityFlag) {
        this.itemVisibilityFlag = itemVisibilityFlag;
    }

    public final String getProcessInstanceId() {
        return processInstanceId;
    }

    public final void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public final String getStartTime() {
        return startTime;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final String getStartUserCode() {
        return startUserCode;
    }

    public final void setStartUserCode(String startUserCode) {
        this.startUserCode = startUserCode;
    }

    public final String getStartUserName() {
        return startUserName;
    }

    public final void setStartUserName(String startUserName) {
        this.startUserName = startUserName;
    }

    public final String getTaskId() {
        return taskId;
    }

    public final void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public final Integer getTemplateType() {
        return templateType;
    }

    public final void setTemplateType(Integer templateType) {
        this.templateType = templateType;
    }

    public final String getWebServerRedirectUrl() {
        return webServerRedirectUrl;
    }

    public final void setWebServerRedirectUrl(String webServerRedirectUrl) {
        this.webServerRedirectUrl = webServerRedirectUrl;
    }
}
