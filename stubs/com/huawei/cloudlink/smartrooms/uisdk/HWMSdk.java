// Stand-in for the smart-rooms UI SDK's entry point (com.huawei.cloudlink.smartrooms.uisdk.HWMSdk, the room
// device SDK used in host mode; not served by any registry): keeps the configuration init hands it and gives
// the room-device open API. There is no rooms cloud to activate a device against, so activation is always
// refused, the device stays unactivated and has no pair code, and every conference call fails as unactivated.
package com.huawei.cloudlink.smartrooms.uisdk;

import android.app.Application;

import com.huawei.cloudlink.smartrooms.openapi.api.ICloudLinkOpenApi;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWithErrorData;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.param.AcceptConfParam;
import com.huawei.hwmsdk.model.param.CreateConfParam;
import com.huawei.hwmsdk.model.result.AcceptConfResultInfo;
import com.huawei.hwmsdk.model.result.CreateConfResult;
import com.huawei.hwmsdk.model.result.JoinConfFailedInfo;
import com.huawei.hwmsdk.model.result.JoinConfResultInfo;

import callback.ResultCallback;
import push.PushConfig;

public final class HWMSdk {
    private static PushConfig sdkConfig;
    private static ICloudLinkOpenApi openApi;

    private HWMSdk() {
    }

    public static synchronized void init(Application application, PushConfig config) {
        sdkConfig = config;
    }

    public static synchronized PushConfig getSdkConfig() {
        return sdkConfig;
    }

    public static synchronized ICloudLinkOpenApi getOpenApi(Application application) {
        if (openApi == null) {
            openApi = new RoomDevice();
        }
        return openApi;
    }

    private static final class RoomDevice implements ICloudLinkOpenApi {
        private static final SDKERR UNACTIVATED = SDKERR.UISDK_UNLOGIN_ERROR;

        @Override
        public boolean isActivated() {
            return false;
        }

        @Override
        public String getPairCode() {
            return null;
        }

        @Override
        public void activeByCode(String appId, ResultCallback<Void> callback) {
            if (callback != null) {
                callback.onFailed(SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue(), SDKERR.CMS_CLIENT_NOT_SUPPORT.getDescription());
            }
        }

        @Override
        public void deactivate(ResultCallback<Void> callback) {
            if (callback != null) {
                callback.onFailed(UNACTIVATED.getValue(), UNACTIVATED.getDescription());
            }
        }

        @Override
        public void createConf(CreateConfParam param, SdkCallback<CreateConfResult> callback) {
            if (callback != null) {
                callback.onFailed(UNACTIVATED);
            }
        }

        @Override
        public <T> void joinConf(T param, SdkCallbackWithErrorData<JoinConfResultInfo, JoinConfFailedInfo> callback) {
            if (callback != null) {
                callback.onFailed(UNACTIVATED, null);
            }
        }

        @Override
        public void acceptConf(AcceptConfParam param, SdkCallback<AcceptConfResultInfo> callback) {
            if (callback != null) {
                callback.onFailed(UNACTIVATED);
            }
        }
    }
}
