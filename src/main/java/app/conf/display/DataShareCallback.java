/*
 * Contract for taking a pair-change listener, receiving display factor events with their data, and
 * clearing.
 */
package app.conf.display;

public interface DataShareCallback {
    void setListener(PairChangeListener listener);

    void onDataEvent(LargeViewDisplayStrategyImpl.FactorEvent event, Object data);

    void clear();
}
