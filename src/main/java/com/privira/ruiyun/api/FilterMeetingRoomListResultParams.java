/*
 * Immutable search result pairing a city name with the list of MeetingRoomDetail entries for it.
 * The list reference is kept as given rather than copied, and either field may be null.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 会议室列表的结果实体类
 */
@Keep
public final class FilterMeetingRoomListResultParams {
    // 会议室所在的城市名称
    private final String cityName;
    // 会议室列表
    private final List<MeetingRoomDetail> meetingRoomScheduleVOList;

    public FilterMeetingRoomListResultParams(String cityName, List<MeetingRoomDetail> meetingRoomScheduleVOList) {
        this.cityName = cityName;
        this.meetingRoomScheduleVOList = meetingRoomScheduleVOList;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final List<MeetingRoomDetail> getMeetingRoomScheduleVOList() {
        return this.meetingRoomScheduleVOList;
    }
}
