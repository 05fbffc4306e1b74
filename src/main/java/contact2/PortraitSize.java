package contact2;

/**
 * Sizes of a profile image, as the profile-images address asks for them (size=...).
 */
public enum PortraitSize {
    SMALL(0, "SMALL"), MIDDLE(1, "MIDDLE"), LARGE(2, "LARGE");

    public final int code;
    public final String describe;

    PortraitSize(int code, String describe) {
        this.code = code;
        this.describe = describe;
    }

    public int getCode() {
        return code;
    }

    public String getDescribe() {
        return describe;
    }
}
