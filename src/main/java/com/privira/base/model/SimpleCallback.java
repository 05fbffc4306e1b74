/*
 * Three-event callback: progress with an int and a message, success with no data, and error with a
 * string code and message.
 */
package com.privira.base.model;

public interface SimpleCallback {
    void onProgress(int progress, String msg);
    void onSuccess();
    void onError(String code, String msg);
}
