// Stand-in for the meeting SDK class com.huawei.hwmsdk.callback.ApiCallbackType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.callback;

public class ApiCallbackType {
    public static void doCallbackSuccessWithTwoData(com.huawei.hwmsdk.common.SdkCallbackWithTwoSuccessData arg0, String arg1, org.json.JSONObject arg2) {
    }

    public static Object getCallbackFailedObject(String arg0, org.json.JSONObject arg1) {
        return null;
    }

    public static Object getCallbackSuccessObject(String arg0, org.json.JSONObject arg1) {
        return null;
    }
}
