/*
 * Lists clockwise screen rotations of 0, 90, 180 and 270 degrees plus an automatic mode, with
 * index codes 0 to 4, and maps an index back to its constant.
 */
package app.confinfo;

public enum ScreenRotation {
    ROTATION_0(0, "顺时针旋转0°"),
    ROTATION_90(1, "顺时针旋转90°"),
    ROTATION_180(2, "顺时针旋转180°"),
    ROTATION_270(3, "顺时针旋转270°"),
    ROTATION_AUTO(4, "跟随屏幕自动旋转"),
    ;
    public int index;
    public String description;

    ScreenRotation(int index, String description) {
        this.index = index;
        this.description = description;
    }

    /**
     * Returns null for any index outside 0 to 4, such as 5, so callers must check the result
     * before using it.
     */
    public static ScreenRotation enumOf(int index) {
        for (ScreenRotation item : ScreenRotation.values()) {
            if (item.index == index) return item;
        }
        return null;
    }

    public String getDescription() {
        return description;
    }

    public int getIndex() {
        return index;
    }
}
