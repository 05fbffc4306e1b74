/*
 * Defines the entry points for a paired device: activation state and pair code, activation by code
 * and deactivation, then meeting creation, joining and accepting invitations. The activation and
 * meeting actions return nothing and report their outcome through callbacks.
 */
package com.huawei.cloudlink.smartrooms.openapi.api;

import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWithErrorData;
import com.huawei.hwmsdk.model.param.AcceptConfParam;
import com.huawei.hwmsdk.model.param.CreateConfParam;
import com.huawei.hwmsdk.model.result.AcceptConfResultInfo;
import com.huawei.hwmsdk.model.result.CreateConfResult;
import com.huawei.hwmsdk.model.result.JoinConfFailedInfo;
import com.huawei.hwmsdk.model.result.JoinConfResultInfo;

import callback.ResultCallback;

public interface ICloudLinkOpenApi {
    boolean isActivated();

    String getPairCode();

    void activeByCode(String appId, ResultCallback<Void> callback);

    void deactivate(ResultCallback<Void> callback);

    /**
     * 创会
     */
    void createConf(CreateConfParam param, SdkCallback<CreateConfResult> callback);

    /**
     * 加入会议
     */
    <T> void joinConf(T param, SdkCallbackWithErrorData<JoinConfResultInfo, JoinConfFailedInfo> callback);

    /**
     * 接受会议邀请
     */
    void acceptConf(AcceptConfParam param, SdkCallback<AcceptConfResultInfo> callback);
}
