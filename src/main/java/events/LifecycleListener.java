/*
 * Callback pair for creation and destruction events of a lifecycle.
 */
package events;

public interface LifecycleListener {
    void onCreate();

    void onDestroy();
}
