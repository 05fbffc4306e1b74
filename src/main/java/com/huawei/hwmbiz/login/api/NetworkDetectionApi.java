/*
 * Starts a network detection of a given type against a target string and reports
 * NetworkDetector.DetectionResults through a callback, or cancels a running detection.
 */
package com.huawei.hwmbiz.login.api;

import com.huawei.hwmfoundation.hook.api.UnClearableApi;

import app.login.NetworkDetector;

import callback.ResultCallback;

public interface NetworkDetectionApi extends UnClearableApi {
    void cancelDetecting();

    void startDetecting(int detectionType, String target, ResultCallback<NetworkDetector.DetectionResults> resultCallback);
}
