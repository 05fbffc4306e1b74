/*
 * Meeting payload in public fields. The strings default to empty and the two Boolean flags to
 * false, except id, which starts as null.
 */
package com.hyphenate.easeui.modules.chat.model;

/**
 * 内部会议.
 */

public class WorkConferenceMessage {
    /**
     * endTime : str
     * startTime : str
     * title : str
     * password : string
     */
    public String startTime = "";
    public String endTime = "";
    public String title = "";
    public String initiator = "";
    public String participant = "";
    /**
     * Boxed Boolean, so a caller can still assign null to it; the default is false.
     */
    public Boolean isLargeMeeting = false;
    public Boolean isAudience = false;
    public String id;
    public String password = "";
    public String audience = "";
    public String meetingNumber = "";
}
