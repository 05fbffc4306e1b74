package app.config5;

/** The keys of the meeting side's user settings (the private config store), each with its default value. */
public enum ConfigKey {
    AUTO_START_SKIP_TIMES("autoStartSkipTimes", "0"),
    CALLBACK_COUNTRY("callbackCountry", ""),
    CALLBACK_NUMBER("callbackNumber", ""),
    CALLBACK_NUMBER_LIST("callbackNumberList", ""),
    CALL_TYPE("callType", "0"),
    COLLECTION_DATA("collectionData", ""),
    CONF_RESOURCE_TYPE_BOOK_CONF("confResourceTypeBookConf", "0"),
    CONF_RESOURCE_TYPE_CREATE_CONF("confResourceTypeCreateConf", "0"),
    HAS_AUTO_START_SET("hasAutoStartSet", "false"),
    HAS_OPEN_RECORD_CONF_PERMISSION("hasOpenRecordConfPermission", "false"),
    HAS_SERVER_COLLECTED_LOG("hasServerCollectedLog", "false"),
    IS_AUTO_ACCEPT("isAutoAccept", "false"),
    IS_AUTO_COLLECTION_LOG("isAutoCollectionLog", "false"),
    IS_AUTO_CONNECT_AUDIO("isAutoConnectAudio", "true"),
    IS_CALL_COMMING_RING("isCallCommingRing", "true"),
    IS_EMAIL_CALENDAR("isEmailCalendar", "false"),
    IS_ENABLE_BRIGHTEN("isEnableBrighten", "false"),
    IS_ENABLE_CONF_NSS("isEnableConfNss", "false"),
    IS_ENABLE_PUSH("isEnablePush", "true"),
    IS_FIXED_ID_BOOK_CONF("isFixedIdBookConf", "false"),
    IS_FIXED_ID_CREATE_CONF("isFixedIdCreateConf", "false"),
    IS_HOWL_AUTO_MUTE("isHowlAutoMute", "true"),
    IS_MAIL_NOTIFY("isMailNotify", "true"),
    IS_OPEN_BEAUTY("isOpenBeauty", "false"),
    IS_OPEN_NOISE_REDUNCTION("isOpenNoiseRedunction", "true"),
    IS_OPEN_SHOCK("isOpenShock", "true"),
    IS_RECEIVE_MOBILE_MESSAGE("isReceiveMobileMessage", "true"),
    IS_SHOW_SHARE_ALARM_DIALOG("isShowShareAlarmDialog", "true"),
    IS_SHOW_TRIAL_VERSION_DIALOG("isShowTrialVersionDialog", "true"),
    IS_SMS_NOTIFY("isSmsNotify", "true"),
    IS_SMS_PERMISSION("isSmsPermission", "false"),
    IS_TURN_ON_CAMERA("isTurnOnCamera", "0"),
    IS_TURN_ON_MIC("isTurnOnMic", "1"),
    IS_USE_PERSONAL_ID_BOOK_CONF("isUsePersonalIdBookConf", "false"),
    IS_USE_PERSONAL_ID_CREATE_CONF("isUsePersonalIdCreateConf", "false"),
    IS_USE_VMR_ID_BOOK_CONF("isUseVmrIdBookConf", "false"),
    IS_USE_VMR_ID_CREATE_CONF("isUseVmrIdCreateConf", "false"),
    IS_USE_VMR_RESOURCE_BOOK_CONF("isUseVmrResourceBookConf", "false"),
    IS_USE_VMR_RESOURCE_CREATE_CONF("isUseVmrResourceCreateConf", "false"),
    SHOW_DEPRECATED_SDK_HINT_TIME("showDeprecatedSdkHintTime", ""),
    VMR_CONFIG_BAR_CLOSE_TIME("vmrConfigBarCloseTime", ""),
    VMR_ID_BOOK_CONF("vmrIdBookConf", ""),
    VMR_ID_CREATE_CONF("vmrIdCreateConf", "");

    private final String key;
    private final String defaultValue;

    ConfigKey(String key, String defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String getKey() {
        return key;
    }

    public String getDefaultString() {
        return defaultValue;
    }

    /** The default as a number; a default that is no number gives 0. */
    public int getDefaultInt() {
        try {
            return Integer.parseInt(defaultValue);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** "true" or "1" is true. */
    public boolean getDefaultBoolean() {
        return "true".equals(defaultValue) || "1".equals(defaultValue);
    }
}
