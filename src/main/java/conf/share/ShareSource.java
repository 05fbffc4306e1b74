package conf.share;

/**
 * What a desktop share of the data conference shows: the whole screen (0) or one application (1).
 */
public enum ShareSource {
    SCREEN(0),
    APP(1);

    public final int value;

    ShareSource(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
