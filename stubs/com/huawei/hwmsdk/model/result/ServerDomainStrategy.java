// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.ServerDomainStrategy (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class ServerDomainStrategy {
    public Object strategy;
    public com.huawei.hwmsdk.enums.ServerDomainStrategyMode mode;
    public com.huawei.hwmsdk.enums.ServerDomainStrategyMode getMode() {
        return mode;
    }

    public Object getStrategy() {
        return strategy;
    }
}
