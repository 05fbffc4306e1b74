/*
 * Holds one occupied time span of a meeting room: its description, start and end time, the creator
 * and creator organisation names, and a flow status. All values are fixed at construction and only
 * read back.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

@Keep
public final class MeetingRoomTime {
    private final String description;
    /**
     * The field and its getter getStarTime share the spelling "starTime", so renaming one means
     * renaming the other.
     */
    private final String starTime;
    private final String endTime;
    private final String createOrgName;
    private final String createName;
    /**
     * Nullable Integer; nothing here limits its range.
     */
    private final Integer flowStatus;

    public MeetingRoomTime(String description, String starTime, String endTime, String createOrgName, String createName, Integer flowStatus) {
        this.description = description;
        this.starTime = starTime;
        this.endTime = endTime;
        this.createOrgName = createOrgName;
        this.createName = createName;
        this.flowStatus = flowStatus;
    }

    public final String getCreateName() {
        return this.createName;
    }

    public final String getCreateOrgName() {
        return this.createOrgName;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final Integer getFlowStatus() {
        return this.flowStatus;
    }

    public final String getStarTime() {
        return this.starTime;
    }
}
