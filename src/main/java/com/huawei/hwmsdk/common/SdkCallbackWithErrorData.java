package com.huawei.hwmsdk.common;

import com.huawei.hwmsdk.enums.SDKERR;


/**
 * 回调接口类，作为回调函数,以返回同步回调结果。
 * Callback interface class, used as a callback function to return synchronous callback results.
 */
public interface SdkCallbackWithErrorData<T, U> extends SuccessCallback<T> {
    /**
     * 同步接口调用成功回调，具体信息请参考相应接口的出参。
     * The synchronization interface calls the success callback. For details, please refer to the output parameters of the corresponding interface.
     *
     * @param data 同步接口调用——成功返回信息，具体信息请参考相应接口的出参
     *             Synchronous interface call-successfully returns information, please refer to the output parameters of the corresponding interface for details.
     */
    @Override
    void onSuccess(T data);

    /**
     * 同步接口调用失败回调，具体信息请参考相应接口的出参。
     * The synchronization interface call fails to call back. For details, please refer to the output parameters of the corresponding interface.
     *
     * @param error 同步接口调用——错误错误码，具体信息请参考SDKERR。
     *              Synchronous interface call-an error error code, please refer to SDKERR for specific information.
     * @param errorData 用于更具体的错误信息
     */
    void onFailed(SDKERR error, U errorData);
}
