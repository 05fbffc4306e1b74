// Stand-in for the Tencent push (TPNS) SDK's registration result.
package com.tencent.android.tpush;

public class XGPushRegisterResult {
    String token;

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "XGPushRegisterResult [token=" + token + "]";
    }
}
