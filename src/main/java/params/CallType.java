package params;

/** The media of a conference created through the open API (CallConfig.getConfType). */
public enum CallType {
    CONF_AUDIO,
    CONF_VIDEO,
    CONF_AUDIO_AND_DATA,
    CONF_VIDEO_AND_DATA
}
