// Stand-in for the call kit's EaseMsgUtils (easecallkit, not in the tree): the attribute names of
// call record messages, and the action of a call's invitation.
package com.hyphenate.easecallkit.utils;

public class EaseMsgUtils {
    public static final String CALL_MSG_TYPE = "msgType";
    public static final String CALL_MSG_INFO = "rtcCallWithAgora";
    public static final String CALL_TYPE = "type";
    public static final String CALL_ACTION = "action";
    public static final String CALL_INVITE = "invite";
    public static final String CALL_IGNORE_NOTIFICATION = "em_ignore_notification";
}
