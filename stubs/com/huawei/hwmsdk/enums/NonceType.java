// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.NonceType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum NonceType {
    QUERY_NONCE_VOTE(0);

    private final int value;

    NonceType(int value) {
        this.value = value;
    }
}
