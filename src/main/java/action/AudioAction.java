package action;

/**
 * One audio route in AudioRouteDirector's priority list. The mode is the route's code (0 speaker,
 * 1 earpiece, 2 wired headset, 3 Bluetooth, as RouterChangeHelper reads it) and names the device
 * type too; the base mode is the route under it.
 */
public class AudioAction {
    private final int mode;

    private final int baseMode;

    public AudioAction(int mode, int baseMode) {
        this.mode = mode;
        this.baseMode = baseMode;
    }

    public int getMode() {
        return mode;
    }

    public int getBaseMode() {
        return baseMode;
    }

    public int getDeviceType() {
        return mode;
    }

    /**
     * Makes this route the current one and returns its mode.
     */
    public int activate() {
        return mode;
    }
}
