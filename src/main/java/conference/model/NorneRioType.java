/*
 * Background processing types, each with a numeric type code and a description.
 */
package conference.model;

/**
 * 虚拟背景类型
 *
 */

public enum NorneRioType {

    /**
     * The codes are spaced rather than sequential, for example 5500 sits between 5000 and 6000,
     * and the class has no lookup from a code to a constant.
     */
    BACKGROUND_NULL(0, "取消背景处理"),

    BACKGROUND_VIRTUAL(1000, "背景虚化"),

    BACKGROUND_OFFICE(2000, "办公场景背景替换"),

    BACKGROUND_EDUCATION(3000, "教育场景背景替换"),

    BACKGROUND_NATURE(4000, "自然场景背景替换"),

    BACKGROUND_TECHNOLOGY(5000, "科技场景背景替换"),

    BACKGROUND_HOME(5500, "家庭场景背景替换"),

    BACKGROUND_USER_CUSTOMIZE(6000, "用户自定义场景背景替换"),

    BACKGROUND_UISDK_CUSTOMIZE(6500, "UISDK自定义场景背景替换"),

    BACKGROUND_ADD_ITEM(7000, "按钮添加项，非背景替换场景");


    NorneRioType(int type, String description) {
        this.type = type;
        this.description = description;
    }

    public String description;

    public int type;

    public String getDescription() {
        return description;
    }

    public int getType() {
        return type;
    }

}
