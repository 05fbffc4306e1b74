/*
 * Forwards screenshot and system-log reports to one static ReportClient, which setClient installs
 * and every caller shares. Until a client is set, screenshot reports are dropped silently and
 * system-log reports only log a warning. The $default variant fills in defaults for the parameters
 * picked by a bit mask, then delegates to reportSystemLog.
 */
package app.burial;

import android.app.Activity;

import app.log.AppLog;

import kotlin.jvm.internal.Intrinsics;

public final class BurialSiteReporter {
    /**
     * Static and public, so it can be replaced directly as well as through setClient; null means
     * no client is installed.
     */
    public static ReportClient client;

    public static final BurialSiteReporter instance = new BurialSiteReporter();

    private BurialSiteReporter() {
    }

    public static void setClient(ReportClient client) {
        BurialSiteReporter.client = client;
    }

    /**
     * Throws if activity is null, even when no client is set.
     */
    public final void reportScreenShot(Activity activity, String viewObj, int source) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (BurialSiteReporter.client != null) {
            client.reportScreenShot(activity, viewObj, source);
        }
    }

    /**
     * Each set bit replaces one argument: 1 name, 2 code, 4 key, 8 remark and 16 source become "",
     * and 64 sets data to null. Bit 32 (state) has no default, so state always passes through.
     * Example: mask 9 resets name and remark only.
     */
    public static void reportSystemLog$default(BurialSiteReporter reporter, String name, String code, String key, String remark, String source, int state, Object data, int mask, Object marker) {
        if ((mask & 1) != 0) {
            name = "";
        }
        if ((mask & 2) != 0) {
            code = "";
        }
        if ((mask & 4) != 0) {
            key = "";
        }
        if ((mask & 8) != 0) {
            remark = "";
        }
        if ((mask & 16) != 0) {
            source = "";
        }
        if ((mask & 64) != 0) {
            data = null;
        }
        reporter.reportSystemLog(name, code, key, remark, source, state, data);
    }

    public final void reportSystemLog(String name,
                                      String code,
                                      String key,
                                      String remark,
                                      String source,
                                      int state,
                                      Object data) {
        if (BurialSiteReporter.client != null) {
            // Arguments go across in order, so the client's fourth parameter receives remark and
            // its fifth receives source.
            client.reportSystemLogSave(name, code, key, remark, source, state, data);
        } else {
            AppLog.warn("BurialSiteReport client未设置");
        }
    }
}
