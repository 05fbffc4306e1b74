package app.option;

/**
 * One choice of a meeting option list (remind time, repeat type): its label and its code.
 */
public class OptionItem {
    public final String desc;
    public final int value;

    public OptionItem(String desc, int value) {
        this.desc = desc;
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }

    public int getValue() {
        return value;
    }
}
