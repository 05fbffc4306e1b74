// Stand-in for the meeting SDK's marker type of every API result callback.
package com.huawei.hwmsdk.common;

public interface ApiCallback {
}
