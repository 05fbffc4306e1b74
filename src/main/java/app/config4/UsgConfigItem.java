package app.config4;

import java.io.Serializable;

/** The USG config that the meeting cloud sends with the login (its "configuration" JSON). */
public class UsgConfigItem implements Serializable {
    public static final long serialVersionUID = 1L;

    public UsgSwitchConfig switchConfig;

    public UsgSwitchConfig getSwitchConfig() {
        return switchConfig;
    }

    public void setSwitchConfig(UsgSwitchConfig switchConfig) {
        this.switchConfig = switchConfig;
    }
}
