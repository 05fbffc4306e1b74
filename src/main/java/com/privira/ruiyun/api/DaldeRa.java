/*
 * Immutable set of meeting and webinar capacity limits, fixed at construction and read through
 * getters.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

@Keep
public final class DaldeRa {
    // 创建会议室会议的最大并发数
    private final int maxMeetingRoomConcurrency;
    // 创建会议最大并发数
    private final Integer maxConcurrency;
    // 网络研讨会最大参会人
    private final Integer webinarMaxAttendees;
    // 网络研讨会最大观众数
    private final Integer webinarMaxAudience;

    public DaldeRa(int maxMeetingRoomConcurrency, Integer maxConcurrency, Integer webinarMaxAttendees,
                         Integer webinarMaxAudience) {
        this.maxMeetingRoomConcurrency = maxMeetingRoomConcurrency;
        this.maxConcurrency = maxConcurrency;
        this.webinarMaxAttendees = webinarMaxAttendees;
        this.webinarMaxAudience = webinarMaxAudience;
    }

    public final Integer getMaxConcurrency() {
        return this.maxConcurrency;
    }

    /**
     * Returns the primitive directly, so no null check is needed, unlike the other three getters.
     */
    public final int getMaxMeetingRoomConcurrency() {
        return this.maxMeetingRoomConcurrency;
    }

    public final Integer getWebinarMaxAttendees() {
        return this.webinarMaxAttendees;
    }

    public final Integer getWebinarMaxAudience() {
        return this.webinarMaxAudience;
    }
}
