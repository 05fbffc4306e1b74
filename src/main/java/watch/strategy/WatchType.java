/*
 * Stream kinds a caller can request from MixedWatchStrategy: main video and the auxiliary stream.
 */
package watch.strategy;

public enum WatchType {
    /**
     * 主视频流
     */
    TYPE_MAIN,

    /**
     * 双流视频流
     */
    TYPE_AUX;
}
