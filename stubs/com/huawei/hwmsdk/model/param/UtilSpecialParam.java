// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.UtilSpecialParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class UtilSpecialParam {
    public String arg1;
    public String arg2;
    public String args;
    public String arg3;
    public UtilSpecialParam() {
    }

    public void setArg1(String arg0) {
        this.arg1 = arg0;
    }

    public void setArg2(String arg0) {
        this.arg2 = arg0;
    }

    public void setArg3(String arg0) {
        this.arg3 = arg0;
    }

    public void setArgs(String arg0) {
        this.args = arg0;
    }

    public void setEventId(Object arg0) {
    }
}
