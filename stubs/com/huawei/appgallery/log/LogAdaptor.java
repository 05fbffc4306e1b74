// Stand-in for the meeting SDK class com.huawei.appgallery.log.LogAdaptor (not served by any registry); members are those the app calls.
package com.huawei.appgallery.log;

public class LogAdaptor {
    public void e(String arg0, String arg1) {
    }

    public void e(String arg0, String arg1, Throwable arg2) {
    }

    public void i(String arg0, String arg1) {
    }

    public void w(String arg0, String arg1) {
    }
}
