package mirror;

/**
 * The mirror mode an app asks for its local video (IBizOpenApi.setLocalVideoMirrorType); the index is
 * the SDK's CameraMirrorType value it is matched to.
 */
public enum VideoMirrorType {
    MIRROR_NONE(0, "no mirror"),
    MIRROR_LEFT_RIGHT(1, "left-right mirror");

    private final int index;
    private final String description;

    VideoMirrorType(int index, String description) {
        this.index = index;
        this.description = description;
    }

    public int getIndex() {
        return index;
    }

    public String getDescription() {
        return description;
    }
}
