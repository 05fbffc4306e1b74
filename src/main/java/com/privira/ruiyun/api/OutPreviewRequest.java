/*
 * Holds the start and end time strings for an outing preview request, fixed at construction.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

/**
 * 外出预计
 */
@Keep
public final class OutPreviewRequest {


    /**
     * 开始时间
     */
    private final String outStartTime;
    /**
     * 结束时间
     */
    private final String outEndTime;

    /**
     * Accepts any two strings, including null, without checking their format or order.
     */
    public OutPreviewRequest(String outStartTime, String outEndTime) {

        this.outStartTime = outStartTime;
        this.outEndTime = outEndTime;
    }

    public final String getOutEndTime() {
        return this.outEndTime;
    }

    public final String getOutStartTime() {
        return this.outStartTime;
    }
}
