/*
 * Mutable set of meeting-room search filters: capacity, device systems, video system, approval
 * need, local city, repeat, series end date, date, hour, duration type and city info. Every field
 * is a reference type with a matching setter. A caller can start from the no-argument constructor,
 * where all eleven are null, and fill in only the filters it needs. The mask constructor follows
 * Kotlin's default-argument pattern: it turns each set bit into a null argument before delegating
 * to the eleven-argument constructor.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 会议室搜索的请求实体类
 */
@Keep
public final class FilterMeetingRoomListRequestParams {
    // 会议室容纳人数
    private Integer meetingRoomNameCapacityEnum;
    // 设备系统
    private List<String> deviceSystemEnum;
    // 视频系统
    private Integer videoSystemEnum;
    // 是否需要审核
    private Integer needApprovalEnum;
    // 定位城市
    private String localCity;
    // 是否重复会议
    private Integer repeatEnum;
    // 系列会议结束时间
    private String definedEndDate;
    // 会议日期
    private String date;
    /**
     * A boxed Integer, stored as given with no range check; it is null when not set.
     */
    private Integer hour;
    // 时长类型
    private String durationTypeEnum;
    // 城市信息
    private String cityInfo;

    public FilterMeetingRoomListRequestParams(Integer meetingRoomNameCapacityEnum, List<String> deviceSystemEnum,
                                              Integer videoSystemEnum, Integer needApprovalEnum, String localCity,
                                              Integer repeatEnum, String definedEndDate, String date, Integer hour,
                                              String durationTypeEnum, String cityInfo) {
        this.meetingRoomNameCapacityEnum = meetingRoomNameCapacityEnum;
        // Stores the caller's list reference without copying, so changes to that list after
        // construction also change this filter.
        this.deviceSystemEnum = deviceSystemEnum;
        this.videoSystemEnum = videoSystemEnum;
        this.needApprovalEnum = needApprovalEnum;
        this.localCity = localCity;
        this.repeatEnum = repeatEnum;
        this.definedEndDate = definedEndDate;
        this.date = date;
        this.hour = hour;
        this.durationTypeEnum = durationTypeEnum;
        this.cityInfo = cityInfo;
    }

    public FilterMeetingRoomListRequestParams(Integer meetingRoomNameCapacityEnum, List<String> deviceSystemEnum,
                                              Integer videoSystemEnum, Integer needApprovalEnum, String localCity,
                                              Integer repeatEnum, String definedEndDate, String date, Integer hour,
                                              String durationTypeEnum, String cityInfo, int $mask,
                                              DefaultConstructorMarker $marker) {
        // Bits map in argument order: 1 capacity, 2 device systems, 4 video system, 8 approval, 16
        // local city, 32 repeat, 64 series end date, 128 date, 256 hour, 512 duration type, 1024
        // city info. For example, mask 384 (128 + 256) nulls only date and hour. The last test is
        // written as == 0 with its branches swapped, which gives the same result as the others.
        // The marker parameter only gives this constructor a distinct signature.
        this(($mask & 1) != 0 ? null : meetingRoomNameCapacityEnum,
                ($mask & 2) != 0 ? null : deviceSystemEnum,
                ($mask & 4) != 0 ? null : videoSystemEnum,
                ($mask & 8) != 0 ? null : needApprovalEnum,
                ($mask & 16) != 0 ? null : localCity,
                ($mask & 32) != 0 ? null : repeatEnum,
                ($mask & 64) != 0 ? null : definedEndDate,
                ($mask & 128) != 0 ? null : date,
                ($mask & 256) != 0 ? null : hour,
                ($mask & 512) != 0 ? null : durationTypeEnum,
                ($mask & 1024) == 0 ? cityInfo : null);
    }

    public FilterMeetingRoomListRequestParams() {
        // 2047 is 2^11 - 1, so all eleven mask bits are set and every filter starts null, whatever
        // arguments are passed alongside.
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }

    public final String getCityInfo() {
        return this.cityInfo;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getDefinedEndDate() {
        return this.definedEndDate;
    }

    public final List<String> getDeviceSystemEnum() {
        return this.deviceSystemEnum;
    }

    public final String getDurationTypeEnum() {
        return this.durationTypeEnum;
    }

    public final Integer getHour() {
        return this.hour;
    }

    public final String getLocalCity() {
        return this.localCity;
    }

    public final Integer getMeetingRoomNameCapacityEnum() {
        return this.meetingRoomNameCapacityEnum;
    }

    public final Integer getNeedApprovalEnum() {
        return this.needApprovalEnum;
    }

    public final Integer getRepeatEnum() {
        return this.repeatEnum;
    }

    public final Integer getVideoSystemEnum() {
        return this.videoSystemEnum;
    }

    /**
     * Each setter overwrites one field with no validation, so the order in which setters are
     * called does not matter.
     */
    public final void setCityInfo(String cityInfo) {
        this.cityInfo = cityInfo;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setDefinedEndDate(String definedEndDate) {
        this.definedEndDate = definedEndDate;
    }

    /**
     * Replaces the list reference; passing null puts the field back in the state the no-argument
     * constructor leaves it in.
     */
    public final void setDeviceSystemEnum(List<String> deviceSystemEnum) {
        this.deviceSystemEnum = deviceSystemEnum;
    }

    public final void setDurationTypeEnum(String durationTypeEnum) {
        this.durationTypeEnum = durationTypeEnum;
    }

    public final void setHour(Integer hour) {
        this.hour = hour;
    }

    public final void setLocalCity(String localCity) {
        this.localCity = localCity;
    }

    public final void setMeetingRoomNameCapacityEnum(Integer meetingRoomNameCapacityEnum) {
        this.meetingRoomNameCapacityEnum = meetingRoomNameCapacityEnum;
    }

    public final void setNeedApprovalEnum(Integer needApprovalEnum) {
        this.needApprovalEnum = needApprovalEnum;
    }

    public final void setRepeatEnum(Integer repeatEnum) {
        this.repeatEnum = repeatEnum;
    }

    public final void setVideoSystemEnum(Integer videoSystemEnum) {
        this.videoSystemEnum = videoSystemEnum;
    }

}
