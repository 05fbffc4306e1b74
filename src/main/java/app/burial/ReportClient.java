/*
 * Receives the screenshot and system-log reports that BurialSiteReporter forwards once it is
 * installed there.
 */
package app.burial;

import android.app.Activity;

public interface ReportClient {
    void reportScreenShot(final Activity activity, final String type, final int continueStatus);

    void reportSystemLogSave(String name, String code, String key, String source, String content,int state, Object data);
}
