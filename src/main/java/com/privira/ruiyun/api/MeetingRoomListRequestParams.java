/*
 * Holds the query values for a meeting room list request: a meeting time span, city, repeat
 * setting, defined end date, a type and an optional meeting id. Every field is final, so an
 * instance cannot change after construction. The second constructor gives defaults for only the
 * last two values.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class MeetingRoomListRequestParams {

    private final String meetingStartTime;
    private final String meetingEndTime;
    private final String cityInfo;
    /**
     * Nullable Integer, so the repeat setting can be left out, as can the date strings next to it.
     */
    private final Integer repeatEnum;
    private final String definedEndDate;
    private final Integer type;
    private final String meetingId;

    public MeetingRoomListRequestParams(String meetingStartTime, String meetingEndTime, String cityInfo, Integer repeatEnum, String definedEndDate, Integer type, String meetingId) {
        this.meetingStartTime = meetingStartTime;
        this.meetingEndTime = meetingEndTime;
        this.cityInfo = cityInfo;
        this.repeatEnum = repeatEnum;
        this.definedEndDate = definedEndDate;
        this.type = type;
        this.meetingId = meetingId;
    }

    public MeetingRoomListRequestParams(String meetingStartTime, String meetingEndTime, String cityInfo, Integer repeatEnum, String definedEndDate, Integer type, String meetingId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only two mask bits matter: bit 32 replaces type with 0 (not null) and bit 64 replaces
        // meetingId with null. Other bits change nothing, so the first five values must always be
        // passed. For example, mask 96 gives type 0 and meetingId null.
        this(meetingStartTime, meetingEndTime, cityInfo, repeatEnum, definedEndDate, (mask & 32) != 0 ? Integer.valueOf(0) : type, (mask & 64) != 0 ? null : meetingId);
    }

    public final String getCityInfo() {
        return this.cityInfo;
    }

    public final String getDefinedEndDate() {
        return this.definedEndDate;
    }

    public final String getMeetingEndTime() {
        return this.meetingEndTime;
    }

    public final String getMeetingId() {
        return this.meetingId;
    }

    public final String getMeetingStartTime() {
        return this.meetingStartTime;
    }

    public final Integer getRepeatEnum() {
        return this.repeatEnum;
    }

    public final Integer getType() {
        return this.type;
    }
}
