/*
 * Holds the query values for a schedule list request: a meeting room id, a start and end time, a
 * data string, a repeat setting and a defined end date. No value is checked, and all are fixed
 * once constructed.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

@Keep
public final class ScheduledInfoListRequestParams {

    private final String meetingRoomId;
    private final  String startTime;
    private final String endTime;
    /**
     * Stored and returned as an unchecked string, just like the time fields.
     */
    private final String data;
    /**
     * Nullable Integer, so the repeat setting and the defined end date after it can both be left
     * out.
     */
    private final Integer repeatEnum;
    private final String definedEndDate;

    public ScheduledInfoListRequestParams(String meetingRoomId, String startTime, String endTime, String data, Integer repeatEnum, String definedEndDate) {
        this.meetingRoomId = meetingRoomId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.data = data;
        this.repeatEnum = repeatEnum;
        this.definedEndDate = definedEndDate;
    }

    public final String getData() {
        return this.data;
    }

    public final String getDefinedEndDate() {
        return this.definedEndDate;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getMeetingRoomId() {
        return this.meetingRoomId;
    }

    public final Integer getRepeatEnum() {
        return this.repeatEnum;
    }

    public final String getStartTime() {
        return this.startTime;
    }
}
