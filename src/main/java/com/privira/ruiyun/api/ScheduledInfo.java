/*
 * Holds one schedule entry's name and date string, fixed at construction.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

/**
 * 日程信息
 */
@Keep
public final class ScheduledInfo {

    private final String scheduledName;
    private final String scheduledDate;

    public ScheduledInfo(String scheduledName, String scheduledDate) {
        this.scheduledName = scheduledName;
        this.scheduledDate = scheduledDate;
    }

    public final String getScheduledDate() {
        return this.scheduledDate;
    }

    public final String getScheduledName() {
        return this.scheduledName;
    }
}
