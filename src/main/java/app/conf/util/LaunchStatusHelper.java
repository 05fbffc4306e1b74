/*
 * Tracks, through the static normalLaunch flag, whether the app went through its normal launch
 * path, and sends the user to the home page when it did not. The flag defaults to false, so until
 * a caller sets it to true, returnToHomeIfNotNormalLaunch routes home.
 */
package app.conf.util;

import app.log3.CrashReporter;
import app.router.Router;

public class LaunchStatusHelper {
    public static boolean normalLaunch;



    /**
     * 如果不是正常启动，则回到首页
     */
    public static void returnToHomeIfNotNormalLaunch() {
        CrashReporter.reportInfo("LaunchStatusHelper", " returnToHomeIfNotNormalLaunch normalLaunch : " + normalLaunch);
        if (isNotNormalLaunch()) {
            // The clear-top route opens the home page and drops the screens above it.
            Router.openUrlClearTop("cloudlink://hwmeeting/homePage?flag=clearTop");
        }
    }

    /**
     * 是否正常启动
     *
     * @return boolean normalLaunch
     */

    public static boolean isNormalLaunch() {
        return normalLaunch;
    }

    public static boolean isNotNormalLaunch() {
        return !isNormalLaunch();
    }

}
