/*
 * Two modes for default virtual background images, each with a maximum image count: 50 for
 * replace-all and 45 for append.
 */
package app.confinfo;

public enum VrbkImageMode {
    HwmSettingVrbkDefaultImageModeReplaceAll(50),
    HwmSettingVrbkDefaultImageModeAppend(45),
    ;
    public int maxImageCount;

    private VrbkImageMode(int maxImageCount) {
        this.maxImageCount = maxImageCount;
    }

    public int getMaxImageCount() {
        return maxImageCount;
    }
}
