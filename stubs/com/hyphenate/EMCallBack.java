// Stand-in for the Hyphenate IM SDK's EMCallBack (the IM service cannot be had; see README).
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
