// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ServerDomainStrategyMode (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ServerDomainStrategyMode {
    SERVER_DOMAIN_STRATEGY_MODE_CN(0),
    SERVER_DOMAIN_STRATEGY_MODE_COM(1);

    private final int value;

    ServerDomainStrategyMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
