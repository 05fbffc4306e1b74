package app.alarm;

/**
 * A snapshot of the task pool's counts, taken by AlarmReporter when it builds an alarm. The pool's
 * maximum size is read back as getMaxSize.
 */
public class AlarmStats
{
    public int poolSize;
    public int corePoolSize;
    public int largestPoolSize;
    public int maximumPoolSize;
    public int activeCount;
    public int queueSize;

    public int getPoolSize()
    {
        return poolSize;
    }

    public int getActiveCount()
    {
        return activeCount;
    }

    public int getQueueSize()
    {
        return queueSize;
    }

    public int getMaxSize()
    {
        return maximumPoolSize;
    }

    public void setPoolSize(int poolSize)
    {
        this.poolSize = poolSize;
    }

    public void setCorePoolSize(int corePoolSize)
    {
        this.corePoolSize = corePoolSize;
    }

    public void setLargestPoolSize(int largestPoolSize)
    {
        this.largestPoolSize = largestPoolSize;
    }

    public void setMaximumPoolSize(int maximumPoolSize)
    {
        this.maximumPoolSize = maximumPoolSize;
    }

    public void setActiveCount(int activeCount)
    {
        this.activeCount = activeCount;
    }

    public void setQueueSize(int queueSize)
    {
        this.queueSize = queueSize;
    }
}
