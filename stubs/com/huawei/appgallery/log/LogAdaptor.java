// Stand-in for the app-gallery kit's log adaptor (not served by any registry): writes to android.util.Log under the adaptor's tag.
package com.huawei.appgallery.log;

import android.util.Log;

public class LogAdaptor {
    private final String tag;

    public LogAdaptor() {
        this("LogAdaptor", 1);
    }

    public LogAdaptor(String tag, int level) {
        this.tag = tag;
    }

    public void e(String arg0, String arg1) {
        Log.e(tag, arg0 + " " + arg1);
    }

    public void e(String arg0, String arg1, Throwable arg2) {
        Log.e(tag, arg0 + " " + arg1, arg2);
    }

    public void i(String arg0, String arg1) {
        Log.i(tag, arg0 + " " + arg1);
    }

    public void w(String arg0, String arg1) {
        Log.w(tag, arg0 + " " + arg1);
    }
}
