/*
 * Two row kinds for an image list: a month title or an image.
 */
package app.chat5;

public enum ImageItemType {
    IMAGE_TITLE,

    IMAGE;

    public static final ImageItemType[] allTypes() {
        return new ImageItemType[]{IMAGE_TITLE, IMAGE};
    }
}
