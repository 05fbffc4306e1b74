/*
 * Turns pool and thread conditions into AlarmEvents and passes each one to a single static
 * AlarmListener, called synchronously on the reporting thread. Each report reads the listener
 * once, and with none registered it returns before building the event or reading the pool. Every
 * event carries a fresh snapshot of the counters of ThreadPoolStats' scheduled executor. The
 * cancel and timeout reports also add the caller's thread name and time. INSTANCE and getInstance
 * give the same object.
 */
package app.alarm;

import app.alarm.AlarmEvent.AlarmType;
import app.watchdog.ThreadPoolStats;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class AlarmReporter
{
    /**
     * Shared by every instance because it is static; setOnAlarmListener replaces it, and null
     * means reports are dropped.
     */
    public static AlarmListener listener;
    public static final AlarmReporter INSTANCE = new AlarmReporter();;
    
    /**
     * Gives an all-default AlarmStats when the pool is not a ScheduledThreadPoolExecutor. Each count
     * is read separately while the pool runs, so the values may not agree with each other.
     */
    public final AlarmStats snapshotPoolStats()
    {
        AlarmStats stats = new AlarmStats();
        ScheduledExecutorService pool = ThreadPoolStats.getInstance().getScheduledExecutor();
        if( pool instanceof ScheduledThreadPoolExecutor )
        {
            ScheduledThreadPoolExecutor exe = (ScheduledThreadPoolExecutor)pool;
            stats.setPoolSize( exe.getPoolSize() );
            stats.setCorePoolSize( exe.getCorePoolSize() );
            stats.setLargestPoolSize( exe.getLargestPoolSize() );
            stats.setMaximumPoolSize( exe.getMaximumPoolSize() );
            stats.setActiveCount( exe.getActiveCount() );
            stats.setQueueSize( exe.getQueue().size() );
        }
        return stats;
    }

    public void reportPoolCapacity()
    {
        // Reading the field once means a listener change between the null check and the call
        // cannot lead to calling null.
        AlarmListener current = listener;
        if( current == null ) return;
        
        AlarmEvent event = new AlarmEvent();
        event.setType( AlarmType.POOL_CAPACITY_ALARM );
        // Capacity alarms set no time or thread name, so those stay 0 and null.
        event.setStats( snapshotPoolStats() );        
                
        current.onAlarm( event );
    }

    public void reportThreadCancel( String threadName, long time  )
    {
        AlarmListener current = listener;
        if( current == null ) return;
        
        AlarmEvent event = new AlarmEvent();
        event.setType( AlarmType.THREAD_CANCEL_ALARM );
        event.setStats( snapshotPoolStats() );
        event.setTime( time );        
        event.setThreadName( threadName );        
                
        current.onAlarm( event );                
    }
    
    public void reportThreadTimeout( String threadName, long time  )
    {
        AlarmListener current = listener;
        if( current == null ) return;
        
        AlarmEvent event = new AlarmEvent();
        event.setType( AlarmType.THREAD_TIMEOUT_ALARM );
        event.setStats( snapshotPoolStats() );
        event.setTime( time );        
        event.setThreadName( threadName );        
                
        current.onAlarm( event );        
    }

    public static AlarmReporter getInstance(  )
    {
        return INSTANCE;
    }

    /**
     * Replaces any earlier listener; passing null turns reporting off.
     */
    public static void setOnAlarmListener( AlarmListener listener )
    {
        AlarmReporter.listener = listener;
    }

    public interface AlarmListener
    {
        public void onAlarm( AlarmEvent event );
    }

}//end class
