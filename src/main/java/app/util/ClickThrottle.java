/*
 * Reports whether a call comes less than 1000 ms after the previous one; every call, fast or not,
 * updates the one shared static timestamp.
 */
package app.util;

public class ClickThrottle {
    public static long lastClickTime;

    public static boolean isRapidClick() {
        long nowTime = System.currentTimeMillis();
        boolean isFast = nowTime - lastClickTime < 1000;// interval 1s
        lastClickTime = nowTime;
        return isFast;
    }
}
