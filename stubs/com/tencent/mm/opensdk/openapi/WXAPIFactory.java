// Stand-in for the WeChat open SDK's factory (com.tencent.mm.opensdk, not served): its API answers as if WeChat were not installed.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return id != null && !id.isEmpty();
            }

            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public int getWXAppSupportAPI() {
                return 0;
            }

            @Override
            public boolean sendReq(SendMessageToWX.Req req) {
                return false;
            }
        };
    }
}
