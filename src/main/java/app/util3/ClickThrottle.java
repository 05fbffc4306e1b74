/*
 * Drops repeat clicks that arrive within a window of the last accepted one, using one static
 * timestamp shared by all callers.
 */
package app.util3;

public final class ClickThrottle {

    public static long lastTime = 0;

    public static boolean isThrottled(int throttleTime) {
        if (throttleTime < 0) {
            return isThrottledDefault();
        }
        return isThrottledWithin(throttleTime);
    }

    public static boolean isThrottledWithin(int throttleTime) {
        long currentTime = System.currentTimeMillis();
        // A clock at or before lastTime counts as not throttled, and each accepted call moves
        // lastTime to now.
        if (currentTime > lastTime && currentTime - lastTime < throttleTime) return true;
        lastTime = currentTime;
        return false;
    }

    public static boolean isThrottledDefault() {
        return isThrottledWithin(600);
    }
}
