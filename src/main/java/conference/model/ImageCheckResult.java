/*
 * Outcomes of an image check with indexes 0 to 5: RESULT_OK plus failure reasons for a missing
 * path, a deleted image, a size above or below the limits, and a bad format.
 */
package conference.model;

public enum ImageCheckResult {

    RESULT_OK(0, "图片校验通过"),

    RESULT_PATH_IS_NULL(1, "传入路径不存在"),

    RESULT_IMAGE_DELETED(2, "图片已被用户删除"),

    RESULT_SIZE_MAX_INVALID(3, "图片超过限定尺寸"),

    RESULT_SIZE_MIN_INVALID(4, "图片小于限定尺寸"),

    RESULT_FORMAT_INVALID(5, "图片格式校验不通过");

    ImageCheckResult(int index, String description) {
        this.index = index;
        this.description = description;
    }

    public String description;

    public int index;

    public String getDescription() {
        return description;
    }

    public int getIndex() {
        return index;
    }
}
