package conf.share;

/**
 * Error codes the meeting side reports when it stops a conference job before the SDK is asked
 * (create, join, data conference, sharing, in-meeting chat, microphone, an incoming invitation). Each carries the code
 * passed to the reporter and callbacks and a short description.
 */
public enum ConfErrorCode {

    CREATE_CONF_OR_CALL_EXISTED(1001, "conf or call has existed"),
    CREATE_CONF_NETWORK_ERROR(1002, "network error before create conf"),
    CREATE_CONF_MYINFO_CACHE_FAILED(1003, "get my info cache failed"),
    BOOK_CONF_NOT_LOGIN(1004, "book conf without login"),

    JOIN_CONF_CONF_OR_CALL_EXISTED(2001, "conf or call has existed"),
    JOIN_CONF_CONF_ID_INVALID(2002, "conf id invalid"),
    JOIN_CONF_INVALID_RANDOM(2003, "conf random invalid"),
    JOIN_CONF_GET_NICKNAME_FAILED(2004, "get nickname failed"),
    JOIN_CONF_TIME_OUT_WITH_NETWORK_STATUS_CHANGED(2005, "join conf time out with network status changed"),
    CONFID_ID_INVALID(2006, "conf id contains other characters"),
    CONFID_NETWORK_ERROR(2007, "network error before join conf"),

    JOIN_DATA_CONF_KEY_INFO_INVALID(3001, "data conf key info invalid"),
    JOIN_DATA_CONF_ALREADY_EXIST(3002, "data conf already exists"),
    JOIN_DATA_CONF_JOIN_FAILED(3003, "join data conf failed"),
    JOIN_DATA_CONF_NO_SCREEN_SHARE(3004, "no screen share in data conf"),

    SHARE_DEVICE_NOT_SUPPORT(4001, "device does not support share"),
    SHARE_INMEETING_VIEW_INVALID(4002, "in-meeting view invalid"),
    SHARE_LOCKED(4003, "share locked"),
    SHARE_NOT_ALLOW_SHARE(4004, "share not allowed"),
    SHARE_OTHER_IS_SHARING(4005, "other is sharing"),
    SHARE_TIME_OUT(4006, "share time out"),
    SHARE_WHITE_BOARD_CASTING(4007, "white board casting"),

    SEND_MSG_EMPTY(5001, "message empty"),
    SEND_MSG_KEY_INFO_INVALID(5002, "message key info invalid"),
    SEND_MSG_SENDER_INVALID(5003, "message sender invalid"),
    SEND_MSG_TARGET_INVALID(5004, "message target invalid"),
    SEND_MSG_TOO_FREQUENTLY(5005, "message sent too frequently"),
    SEND_MSG_VIEW_INVALID(5006, "message view invalid"),

    MIC_IN_SIM_CALL(6001, "microphone busy in sim call"),
    MIC_PERMISSION_DENIED(6002, "microphone permission denied"),
    MIC_WEBINAR_DISABLED(6003, "microphone disabled in webinar"),
    MIC_WEBINAR_PAUSED(6004, "microphone paused in webinar"),
    MIC_SDK_UN_SUCCESS_DISABLED(6005, "microphone sdk not success disabled"),
    MIC_NOT_ALLOW_SELF(6006, "microphone not allowed to unmute self"),
    MIC_INMEETING_VIEW_INVALID(6007, "microphone in-meeting view invalid"),

    INVITATION_NOT_IN_CONF(7001, "not in conf when invitation shown"),
    INVITATION_NO_MSG(7002, "no incoming conf or call"),
    INVITATION_NO_INTENT(7003, "invitation intent missing");

    private final int errorCode;
    private final String errorDesc;

    ConfErrorCode(int errorCode, String errorDesc) {
        this.errorCode = errorCode;
        this.errorDesc = errorDesc;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }
}
