// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.ServerDomainStrategy (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class ServerDomainStrategy {
    public Object strategy;
    public Object mode;
    public Object getMode() {
        return mode;
    }

    public Object getStrategy() {
        return strategy;
    }
}
