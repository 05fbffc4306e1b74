package com.privira.ruiyun.mvi.attendance.request;

import androidx.annotation.Keep;

import com.privira.ruiyun.mvi.base.model.BaseListParams;

import java.util.ArrayList;

/**
 * Every field starts as null until its setter is called.
 */
@Keep
public final class LeaderConfirmListParams extends BaseListParams {

    /**
     * Stored by reference, so changes to the caller's list after setting show through here.
     */
    private ArrayList<Integer> errItemIds;

    private Integer month;

    private Integer queryConfirmStatus;

    private String staffName;

    private Integer year;

    public final ArrayList<Integer> getErrItemIds() {
        return this.errItemIds;
    }

    public final Integer getMonth() {
        return this.month;
    }

    public final Integer getQueryConfirmStatus() {
        return this.queryConfirmStatus;
    }

    public final String getStaffName() {
        return this.staffName;
    }

    public final Integer getYear() {
        return this.year;
    }

    public final void setErrItemIds(ArrayList<Integer> arrayList) {
        this.errItemIds = arrayList;
    }

    public final void setMonth(Integer num) {
        this.month = num;
    }

    public final void setQueryConfirmStatus(Integer num) {
        this.queryConfirmStatus = num;
    }

    public final void setStaffName(String str) {
        this.staffName = str;
    }

    public final void setYear(Integer num) {
        this.year = num;
    }
}
