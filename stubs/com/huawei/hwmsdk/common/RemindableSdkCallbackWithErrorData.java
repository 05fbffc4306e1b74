// Stand-in for the meeting SDK's callback with failure data that may also remind the user of a failure.
package com.huawei.hwmsdk.common;

import com.huawei.hwmsdk.enums.SDKERR;

public interface RemindableSdkCallbackWithErrorData<T, U> extends SdkCallbackWithErrorData<T, U> {
    default void onRemind(SDKERR error) {
    }
}
