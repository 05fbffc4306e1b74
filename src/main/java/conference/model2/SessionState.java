/*
 * Plain mutable record of a session's user profile, start and end times, type and several flags.
 * The accessors only read or write fields, and level is kept but deprecated. Some fields lack a
 * getter: endTime, priority, index and hidden have only setters, and paused has no accessor at
 * all.
 */
package conference.model2;

public class SessionState {

    public UserProfile user;
    public long endTime;
    public long startTime;

    @Deprecated
    public int level;

    public int type;
    public boolean enabled;

    @Deprecated
    public int getLevel() {
        return level;
    }

    public int getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public UserProfile getUser() {
        return user;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * priority, paused, index and hidden have explicit defaults; the other fields start at Java
     * defaults of null, 0 or false.
     */
    public int priority = 0;
    public boolean paused = false;
    /**
     * Starts at -1 rather than 0, so a fresh object never reports index 0.
     */
    public int index = -1;

    public boolean isMuted() {
        return muted;
    }

    /**
     * Read through isMuted and written through setMuted; it starts false.
     */
    public boolean muted;

    public boolean hidden = false;

    @Deprecated
    public void setLevel(int level) {
        this.level = level;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setUser(UserProfile user) {
        this.user = user;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
