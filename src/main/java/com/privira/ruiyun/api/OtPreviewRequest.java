/*
 * Holds the values for an overtime preview request: staff id, first-day start and end time, rule
 * id and hours, all as strings. crossDayOt and the four next-day values describe an optional
 * second day. The first five fields are final, while crossDayOt and the next-day fields have
 * setters, so they can be filled in after construction.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 加班预计请求
 */
@Keep
public final class OtPreviewRequest {
    /**
     * 工号id
     */
    private final String staffId;
    /**
     * 开始时间
     */
    private final String otStartTime;
    /**
     * 结束时间
     */
    private final String otEndTime;
    /**
     * 加班计算规则id
     */
    private final String otRuleId;
    /**
     * 加班小时数
     */
    private final String otHour;
    /**
     * 是否包含次日加班
     */
    private Integer crossDayOt;
    /**
     * 若次日类型，开始时间，结束时间，加班计算规则，加班小时数
     */
    private String nextDayOtStartTime;
    /**
     * Next-day end time, rule id and hours follow the same nullable, settable pattern as
     * nextDayOtStartTime.
     */
    private String nextDayOtEndTime;
    private String nextDayOtRuleId;
    private String nextDayOtHour;

    /**
     * Stores all ten values with no null or range checks, so callers decide which next-day fields
     * are filled.
     */
    public OtPreviewRequest(String staffId, String otStartTime, String otEndTime, String otRuleId, String otHour,

                            Integer crossDayOt, String nextDayOtStartTime, String nextDayOtEndTime, String nextDayOtRuleId, String nextDayOtHour) {
        this.staffId = staffId;
        this.otStartTime = otStartTime;
        this.otEndTime = otEndTime;
        this.otRuleId = otRuleId;
        this.otHour = otHour;
        this.crossDayOt = crossDayOt;
        this.nextDayOtStartTime = nextDayOtStartTime;
        this.nextDayOtEndTime = nextDayOtEndTime;
        this.nextDayOtRuleId = nextDayOtRuleId;
        this.nextDayOtHour = nextDayOtHour;
    }

    /**
     * Mask bits 32, 64, 128, 256 and 512 null the sixth to tenth arguments; bits 1 to 16 do
     * nothing, so the first five values are always taken as passed. For example, mask 992
     * (32+64+128+256+512) gives a request with crossDayOt and all next-day fields null.
     */
    public OtPreviewRequest(String staffId, String otStartTime, String otEndTime, String otRuleId, String otHour, Integer crossDayOt, String nextDayOtStartTime, String nextDayOtEndTime, String nextDayOtRuleId, String nextDayOtHour, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(staffId, otStartTime, otEndTime, otRuleId, otHour, (mask & 32) != 0 ? null : crossDayOt, (mask & 64) != 0 ? null : nextDayOtStartTime, (mask & 128) != 0 ? null : nextDayOtEndTime, (mask & 256) != 0 ? null : nextDayOtRuleId, (mask & 512) != 0 ? null : nextDayOtHour);
    }

    public final Integer getCrossDayOt() {
        return this.crossDayOt;
    }

    public final String getNextDayOtEndTime() {
        return this.nextDayOtEndTime;
    }

    public final String getNextDayOtHour() {
        return this.nextDayOtHour;
    }

    public final String getNextDayOtRuleId() {
        return this.nextDayOtRuleId;
    }

    public final String getNextDayOtStartTime() {
        return this.nextDayOtStartTime;
    }

    public final String getOtEndTime() {
        return this.otEndTime;
    }

    public final String getOtHour() {
        return this.otHour;
    }

    public final String getOtRuleId() {
        return this.otRuleId;
    }

    public final String getOtStartTime() {
        return this.otStartTime;
    }

    public final String getStaffId() {
        return this.staffId;
    }

    /**
     * Each setter changes only its own field; nothing keeps crossDayOt consistent with whether the
     * next-day fields are set.
     */
    public final void setCrossDayOt(Integer crossDayOt) {
        this.crossDayOt = crossDayOt;
    }

    public final void setNextDayOtEndTime(String nextDayOtEndTime) {
        this.nextDayOtEndTime = nextDayOtEndTime;
    }

    public final void setNextDayOtHour(String nextDayOtHour) {
        this.nextDayOtHour = nextDayOtHour;
    }

    public final void setNextDayOtRuleId(String nextDayOtRuleId) {
        this.nextDayOtRuleId = nextDayOtRuleId;
    }

    public final void setNextDayOtStartTime(String nextDayOtStartTime) {
        this.nextDayOtStartTime = nextDayOtStartTime;
    }
}
