// Stand-in for the meeting SDK class com.huawei.hwmsdk.callback.ApiCallbackType (not served by any registry); members are those the app calls.
// It reads an operation's result model out of the result JSON the stand-in engine sends, under the model's name.
package com.huawei.hwmsdk.callback;

public class ApiCallbackType {
    /** A result with two values: a nonce query answers the nonce's type and the nonce. */
    @SuppressWarnings("unchecked")
    public static void doCallbackSuccessWithTwoData(com.huawei.hwmsdk.common.SdkCallbackWithTwoSuccessData arg0, String arg1, org.json.JSONObject arg2) {
        if ("queryNonceByType".equals(arg1)) {
            arg0.onSuccess(arg2.optString("nonceType"), arg2.optString("nonce"));
        }
    }

    public static Object getCallbackFailedObject(String arg0, org.json.JSONObject arg1) {
        return null;
    }

    private static final java.util.Map<String, Class<?>> SUCCESS_TYPES = new java.util.HashMap<>();

    static {
        SUCCESS_TYPES.put("loginByAccount", com.huawei.hwmsdk.model.result.LoginPrivateResultInfo.class);
        SUCCESS_TYPES.put("checkNeedSliderAuth", com.huawei.hwmsdk.model.result.GetSliderResultInfo.class);
        SUCCESS_TYPES.put("refreshSlider", com.huawei.hwmsdk.model.result.GetSliderResultInfo.class);
        SUCCESS_TYPES.put("joinConfByRandom", com.huawei.hwmsdk.model.result.JoinConfResultInfo.class);
    }

    public static Object getCallbackSuccessObject(String arg0, org.json.JSONObject arg1) {
        Class<?> type = SUCCESS_TYPES.get(arg0);
        if (type == null || arg1 == null) {
            return null;
        }
        String key = Character.toLowerCase(type.getSimpleName().charAt(0)) + type.getSimpleName().substring(1);
        org.json.JSONObject value = arg1.optJSONObject(key);
        return value == null ? null : com.huawei.hwmsdk.jni.HwmConfCloud.GSON.fromJson(value.toString(), type);
    }
}
