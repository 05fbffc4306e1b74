// Stand-in for the meeting SDK's result callback that carries one success value.
package com.huawei.hwmsdk.common;

public interface SuccessCallback<T> extends ApiCallback {
    void onSuccess(T data);
}
