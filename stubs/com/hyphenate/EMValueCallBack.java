// Stand-in for the Hyphenate IM SDK's EMValueCallBack (the IM service cannot be had; see README).
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
