/*
 * Describes one attendance date that can be picked, and its identity rests on that date alone:
 * equals and hashCode read only attendanceDate, so two entries with the same date count as one in
 * a HashSet.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class CancelDetailData {
    private String attendanceDate;
    /**
     * Starts at 0 rather than null, though setCanSelect can still store null.
     */
    private Integer canSelect = 0;
    private String timeDetail;

    public CancelDetailData() {
    }

    /**
     * Two objects whose dates are both null are equal, because Intrinsics.areEqual treats two
     * nulls as equal; any other type falls back to Object identity.
     */
    public boolean equals(Object other) {
        return other instanceof CancelDetailData ? Intrinsics.areEqual(this.attendanceDate, ((CancelDetailData) other).attendanceDate) : super.equals(other);
    }

    public final String getAttendanceDate() {
        return this.attendanceDate;
    }

    public final Integer getCanSelect() {
        return this.canSelect;
    }

    public final String getTimeDetail() {
        return this.timeDetail;
    }

    public int hashCode() {
        String attendanceDate = this.attendanceDate;
        return attendanceDate != null ? attendanceDate.hashCode() : 0;
    }

    public final void setAttendanceDate(String attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public final void setCanSelect(Integer canSelect) {
        this.canSelect = canSelect;
    }

    public final void setTimeDetail(String timeDetail) {
        this.timeDetail = timeDetail;
    }
}
