/*
 * Carries one alarm for AlarmReporter's listener: its kind, a snapshot of the scheduled pool's
 * counters, a time and a thread name. The fields are public and are also reached through plain
 * getters and setters that do no checks. Pool-capacity alarms leave time at 0 and threadName null.
 */
package app.alarm;

public class AlarmEvent
{
    public long          getTime()
    {
        return time;
    }
    
    public String getThreadName()
    {
        return threadName;
    }

    public AlarmStats getStats()
    {
        return stats;
    }

    public AlarmType getType()
    {
        return type;
    }

    public void setTime(long time)
    {
        this.time = time;
    }

    public void setThreadName(String threadName)
    {
        this.threadName = threadName;
    }

    public void setStats(AlarmStats stats)
    {
        this.stats = stats;
    }

    public void setType(AlarmType type)
    {
        this.type = type;
    }

    public AlarmType type;
    public AlarmStats    stats;
    public long       time;
    public String     threadName;
    
    public enum AlarmType
    {
        POOL_CAPACITY_ALARM,        
        THREAD_TIMEOUT_ALARM,
        THREAD_CANCEL_ALARM,        
    }

}//end class
