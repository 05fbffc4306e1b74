package conf.ui;

/**
 * 描    述： 用于记录最后一次的时间戳
 */
public class TimeRecord {
    public volatile static TimeRecord instance;
    public long lastTime = 0;

    /**
     * Lazily creates one shared instance; synchronized so only one instance is created.
     */
    public synchronized static TimeRecord getInstance() {
        if (instance == null) {
            instance = new TimeRecord();
        }
        return instance;
    }

    /**
     * Set the time stamp
     *
     * @param time the timeStamp
     */
    public void setLastTime(long time) {
        this.lastTime = time;
    }

}
