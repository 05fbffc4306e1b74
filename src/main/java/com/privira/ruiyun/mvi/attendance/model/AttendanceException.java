/*
 * Holds one attendance exception for a staff member: the date and time of the exception, the item
 * and shift length involved, a confirmation reason, a handling flag, and attachments. It is @Keep
 * so that reflection-based mapping can still match the field names. Besides the record data, it
 * carries two selection fields: canSelect, which starts at 1, and isChecked, which starts at
 * false. A list screen can toggle isChecked through setChecked. Every other field starts as null
 * and is changed only through its plain setter.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

import com.privira.ruiyun.mvi.main.model.Attachment;

import java.util.List;

//考勤异常
@Keep
public final class AttendanceException {
    //班次时长
    private String classesDuration;
    //员工编码
    private String staffId;
    //员工姓名
    private String staffName;
    //异常节点
    private String attendanceItemId;
    //出勤时间
    private String clockTime;
    //异常日期
    private String attendanceDate;
    /**
     * Display name of the exception item, stored beside attendanceItemId. The two are set
     * separately, so nothing keeps them in step.
     */
    private String attendanceItemName;
    //异常说明
    private String confirmReason;
    /**
     * Settlement identifier carried as text. No format or parsing is applied here.
     */
    private String dailySettlementId;
    //发起人处理
    private String handleFlag;
    //结果ID
    private Long id;
    /**
     * Defaults to 1 rather than null. The setter accepts any Integer, including null.
     */
    private Integer canSelect = 1;
    /**
     * The getter hands back the stored list itself, not a copy.
     */
    private List<Attachment> attachmentList;
    /**
     * Primitive flag that starts false. Its accessors follow the boolean style, isChecked and
     * setChecked, rather than getIsChecked.
     */
    private boolean isChecked = false;

    public final List<Attachment> getAttachmentList() {
        return attachmentList;
    }

    public final void setAttachmentList(List<Attachment> attachmentList) {
        this.attachmentList = attachmentList;
    }


    public final String getAttendanceDate() {
        return attendanceDate;
    }

    public final void setAttendanceDate(String attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public final String getAttendanceItemId() {
        return attendanceItemId;
    }

    public final void setAttendanceItemId(String attendanceItemId) {
        this.attendanceItemId = attendanceItemId;
    }

    public final String getAttendanceItemName() {
        return attendanceItemName;
    }

    public final void setAttendanceItemName(String attendanceItemName) {
        this.attendanceItemName = attendanceItemName;
    }

    public final Integer getCanSelect() {
        return canSelect;
    }

    public final void setCanSelect(Integer canSelect) {
        this.canSelect = canSelect;
    }

    public final String getClassesDuration() {
        return classesDuration;
    }

    public final void setClassesDuration(String classesDuration) {
        this.classesDuration = classesDuration;
    }

    public final String getClockTime() {
        return clockTime;
    }

    public final void setClockTime(String clockTime) {
        this.clockTime = clockTime;
    }

    public final String getConfirmReason() {
        return confirmReason;
    }

    public final void setConfirmReason(String confirmReason) {
        this.confirmReason = confirmReason;
    }

    public final String getDailySettlementId() {
        return dailySettlementId;
    }

    public final void setDailySettlementId(String dailySettlementId) {
        this.dailySettlementId = dailySettlementId;
    }

    public final String getHandleFlag() {
        return handleFlag;
    }

    public final void setHandleFlag(String handleFlag) {
        this.handleFlag = handleFlag;
    }

    public final Long getId() {
        return id;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final String getStaffId() {
        return staffId;
    }

    public final void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public final String getStaffName() {
        return staffName;
    }

    public final void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public final boolean isChecked() {
        return isChecked;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
