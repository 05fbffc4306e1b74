package app.confinfo;

/**
 * Whether a meeting or call is audio only or with video, as the app's conference parameters carry
 * it; its id is the SDK's ConfMediaType value.
 */
public enum ConfMediaMode {
    CONF_AUDIO(0),
    CONF_VIDEO(1);

    private final int id;

    ConfMediaMode(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /** The mode's name, as the conference parameters print it. */
    public String getDescription() {
        return name();
    }
}
