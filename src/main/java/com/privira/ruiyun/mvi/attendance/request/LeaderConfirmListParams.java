/*
 * Gathers the filters for listing leader confirmations, namely year, month, confirm status, staff
 * name and error item ids, on top of what BaseListParams carries. Every field starts as null and
 * the boxed types let any filter be left unset; nothing checks ranges such as the month.
 */
package com.privira.ruiyun.mvi.attendance.request;

import androidx.annotation.Keep;

import com.privira.ruiyun.mvi.base.model.BaseListParams;

import java.util.ArrayList;

@Keep
public final class LeaderConfirmListParams extends BaseListParams {

    /**
     * Declared as ArrayList, so the setter needs that concrete type; the given list is stored, not
     * copied.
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

    public final void setErrItemIds(ArrayList<Integer> errItemIds) {
        this.errItemIds = errItemIds;
    }

    public final void setMonth(Integer month) {
        this.month = month;
    }

    public final void setQueryConfirmStatus(Integer queryConfirmStatus) {
        this.queryConfirmStatus = queryConfirmStatus;
    }

    public final void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public final void setYear(Integer year) {
        this.year = year;
    }
}
