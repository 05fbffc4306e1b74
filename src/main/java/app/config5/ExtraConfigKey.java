package app.config5;

/** Further keys of the private config store: whether the user allowed the camera and the microphone. */
public enum ExtraConfigKey {
    IS_CAMERA_ALLOWED("isCameraAllowed", "true"),
    IS_MICROPHONE_ALLOWED("isMicrophoneAllowed", "true");

    private final String key;
    private final String defaultValue;

    ExtraConfigKey(String key, String defaultValue) {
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
