package params;

/**
 * Calling one person through the open API (ICloudLinkOpenApi.startCall, held as a two-party
 * conference): the number or third-party account called, the name shown, extra data handed on with
 * the invite, and audio or video.
 */
public class CallParam {
    private String number;
    private String thirdAccountId;
    private String displayName;
    private String extra;
    private boolean video;

    public String getNumber() {
        return number;
    }

    public CallParam setNumber(String number) {
        this.number = number;
        return this;
    }

    public String getThirdAccountId() {
        return thirdAccountId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public CallParam setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public String getExtra() {
        return extra;
    }

    public boolean isVideoCall() {
        return video;
    }

    public CallParam setVideo(boolean video) {
        this.video = video;
        return this;
    }
}
