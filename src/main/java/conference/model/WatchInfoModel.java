package conference.model;

/**
 * A watch request handed to the in-meeting page (message 400011): mode 1 starts watching at the
 * given level, mode 0 cancels it.
 */
public class WatchInfoModel {
    public int mode;
    public int level;

    public WatchInfoModel(int mode, int level) {
        this.mode = mode;
        this.level = level;
    }

    public int getMode() {
        return mode;
    }

    public int getLevel() {
        return level;
    }
}
