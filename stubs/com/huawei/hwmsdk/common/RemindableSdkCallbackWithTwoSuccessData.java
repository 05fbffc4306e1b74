// Stand-in for the meeting SDK's two-value callback that may also remind the user of a failure.
package com.huawei.hwmsdk.common;

import com.huawei.hwmsdk.enums.SDKERR;

public interface RemindableSdkCallbackWithTwoSuccessData<T, U> extends SdkCallbackWithTwoSuccessData<T, U> {
    default void onRemind(SDKERR error) {
    }
}
