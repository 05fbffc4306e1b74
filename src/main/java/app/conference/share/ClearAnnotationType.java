/*
 * Lists the three ways of clearing annotations, each with an integer code and a Chinese display
 * label, and maps integer codes back to constants.
 */
package app.conference.share;

/**
 * 描述：清空标注类型
 */
public enum ClearAnnotationType {
    /**
     * 清除所有标注
     */
    CLEAR_ALL(0, "清除全部标注"),

    /**
     * 清除自己的标注
     */
    CLEAR_MYSELF(1, "清除我的标注"),

    /**
     * 清除其他人的标注
     */
    CLEAR_OTHER(2, "清除他人标注");

    public final int type;
    public final String description;

    ClearAnnotationType(int type, String description) {
        this.type = type;
        this.description = description;
    }

    /**
     * Scans the constants in order; an unknown code such as 3 returns null, so callers must check
     * the result before use.
     */
    public static ClearAnnotationType enumOf(int type) {
        for (ClearAnnotationType clearAnnotationType : ClearAnnotationType.values()) {
            if(clearAnnotationType.type == type){
                return clearAnnotationType;
            }
        }
        return null;
    }

    public String getDescription() {
        return description;
    }

    public int getType() {
        return this.type;
    }
}
