// Stand-in for the meeting SDK's step run on a converted result before or after its callback.
package com.huawei.hwmsdk.common;

public interface ActionRunnable<T> {
    void run(T data);
}
