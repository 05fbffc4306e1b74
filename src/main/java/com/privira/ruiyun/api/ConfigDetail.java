/*
 * Configuration record bundling limits and feature switches: a UserScope for file permissions, a
 * nested DaldeRa of meeting limits, two Long durations, a group chat size limit and several
 * Integer or Boolean flags. Ten fields are final and fixed by the twelve-argument constructor.
 * Only the attendance statistics permission and the local IM cache flag can change later, through
 * their setters. Every field is a boxed or reference type, so any getter may return null when no
 * value was supplied.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

@Keep
public final class ConfigDetail {

    private final UserScope userFilePermissionScope;
    private final DaldeRa daldeRaDTO;
    private final Long msgRevocationTime;
    private final Long cacheTime;
    /**
     * This is held as a String rather than a Boolean or Integer, so callers must compare it as
     * text.
     */
    private final String isAIEntryAccessible;
    private final Integer maxGroupChatParticipants;
    // 是否有云安全权限
    private final Integer canAccessSecurityCenter;
    // 是否有考勤统计的权限
    private Integer canAccessAttendanceStatistics;
    /**
     * Not final; it is read through isClearLocalImCache() and changed through
     * setClearLocalImCache.
     */
    private Boolean isClearLocalImCache;
    private final Integer useNewGroupApi;
    private final Boolean screenshotWhitelist;
    // 使用新版或者旧版
    private final Integer useNewChatRecordApi;

    public ConfigDetail(UserScope userFilePermissionScope, DaldeRa daldeRaDTO, Long msgRevocationTime,
                        Long cacheTime, String isAIEntryAccessible, Integer maxGroupChatParticipants,
                        Integer canAccessSecurityCenter, Integer canAccessAttendanceStatistics,
                        Boolean isClearLocalImCache, Integer useNewGroupApi, Boolean screenshotWhitelist,
                        Integer useNewChatRecordApi) {
        this.userFilePermissionScope = userFilePermissionScope;
        this.daldeRaDTO = daldeRaDTO;
        this.msgRevocationTime = msgRevocationTime;
        this.cacheTime = cacheTime;
        this.isAIEntryAccessible = isAIEntryAccessible;
        this.maxGroupChatParticipants = maxGroupChatParticipants;
        this.canAccessSecurityCenter = canAccessSecurityCenter;
        this.canAccessAttendanceStatistics = canAccessAttendanceStatistics;
        this.isClearLocalImCache = isClearLocalImCache;
        this.useNewGroupApi = useNewGroupApi;
        this.screenshotWhitelist = screenshotWhitelist;
        this.useNewChatRecordApi = useNewChatRecordApi;
    }

    public final Long getCacheTime() {
        return this.cacheTime;
    }

    public final Integer getCanAccessAttendanceStatistics() {
        return this.canAccessAttendanceStatistics;
    }

    public final Integer getCanAccessSecurityCenter() {
        return this.canAccessSecurityCenter;
    }

    public final Integer getMaxGroupChatParticipants() {
        return this.maxGroupChatParticipants;
    }

    public final DaldeRa getDaldeRaDTO() {
        return this.daldeRaDTO;
    }

    public final Long getMsgRevocationTime() {
        return this.msgRevocationTime;
    }

    public final Boolean getScreenshotWhitelist() {
        return this.screenshotWhitelist;
    }

    public final Integer getUseNewChatRecordApi() {
        return this.useNewChatRecordApi;
    }

    public final Integer getUseNewGroupApi() {
        return this.useNewGroupApi;
    }

    public final UserScope getUserFilePermissionScope() {
        return this.userFilePermissionScope;
    }

    /**
     * Despite the is prefix, this returns the raw String and not a boolean.
     */
    public final String isAIEntryAccessible() {
        return this.isAIEntryAccessible;
    }

    /**
     * Returns the boxed Boolean, which may be null, so unboxing it directly in a condition can
     * throw a NullPointerException.
     */
    public final Boolean isClearLocalImCache() {
        return this.isClearLocalImCache;
    }

    public final void setCanAccessAttendanceStatistics(Integer canAccessAttendanceStatistics) {
        this.canAccessAttendanceStatistics = canAccessAttendanceStatistics;
    }

    public final void setClearLocalImCache(Boolean isClearLocalImCache) {
        this.isClearLocalImCache = isClearLocalImCache;
    }

}
