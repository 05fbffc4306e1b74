/*
 * Phone number display modes with numeric values 1 to 3.
 */
package conference.model;

public enum ConfPhoneDisplayMode {

    SHOW_ALL(1, "show all : 显示号码"),

    HIDE_ALL(2, "hide all : 隐藏号码"),

    HIDE_MIDDLE(3, "hide middle : 打码处理");

    ConfPhoneDisplayMode(int value, String description) {
        this.value = value;
        this.description = description;
    }

    public String description;

    public int value;

    public String getDescription() {
        return description;
    }


    public int getValue() {
        return value;
    }

    /**
     * Linear search over values(). An unknown value such as 0 or 7 falls back to SHOW_ALL instead
     * of failing, so a bad input shows the full number.
     */
    public static ConfPhoneDisplayMode enumOf(int value) {
        for (ConfPhoneDisplayMode dm : ConfPhoneDisplayMode.values()) {
            if (dm.value == value) {
                return dm;
            }
        }
        return SHOW_ALL;
    }

}
