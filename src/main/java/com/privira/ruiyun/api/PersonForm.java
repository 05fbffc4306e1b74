/*
 * Holds one submitted form as returned values: id, start and end time, duration and audit result,
 * all fixed at construction.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

/**
 * 申请表
 */
@Keep
public final class PersonForm {

    private final String id;
    private final String startTime;
    private final String endTime;
    private final String duration;
    /**
     * Nullable Integer, unlike the string audit result that PersonFormRequest sends.
     */
    private final  Integer auditResult;

    /**
     * Stores all five values unchecked, so any of them may be null.
     */
    public PersonForm(String id, String startTime, String endTime, String duration, Integer auditResult) {
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.auditResult = auditResult;
    }

    public final Integer getAuditResult() {
        return this.auditResult;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getId() {
        return this.id;
    }

    public final String getStartTime() {
        return this.startTime;
    }
}
