// Stand-in for the meeting SDK's callback that may also remind the user of a failure.
package com.huawei.hwmsdk.common;

import com.huawei.hwmsdk.enums.SDKERR;

public interface RemindableSdkCallback<T> extends SdkCallback<T> {
    default void onRemind(SDKERR error) {
    }
}
