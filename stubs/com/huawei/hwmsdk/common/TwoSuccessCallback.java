// Stand-in for the meeting SDK's result callback that carries two success values.
package com.huawei.hwmsdk.common;

public interface TwoSuccessCallback extends ApiCallback {
}
