/*
 * Carries a meeting identifier as request parameters, added to the list parameters inherited from
 * BaseListParams; @Keep stops shrinking tools removing it.
 */
package com.privira.ruiyun.mvi.messagecenter.model;

import androidx.annotation.Keep;

import com.privira.ruiyun.mvi.base.model.BaseListParams;

@Keep
public final class MeetingRequest extends BaseListParams {
    private final String meetingId;

    public MeetingRequest(String meetingId) {
        this.meetingId = meetingId;
    }

    public final String getMeetingId() {
        return this.meetingId;
    }
}
