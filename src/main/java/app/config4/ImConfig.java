package app.config4;

import java.io.Serializable;

/** The chat section of the business config: the longest message text. */
public class ImConfig implements Serializable {
    public static final long serialVersionUID = 1L;

    public int limitText;

    public int getLimitText() {
        return limitText;
    }

    public void setLimitText(int limitText) {
        this.limitText = limitText;
    }
}
