/*
 * Adapts the SDK's create-conference callback to a CallbackWithError: on success it converts the
 * CreateConfResult to a ConfSummary through ConfInfoConverter, and on failure it forwards the
 * error code and description. A null callback makes both branches do nothing.
 */
package app.action;

import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.CreateConfResult;

import app.avatar.ConfInfoConverter;

import app.confinfo.ConfSummary;

import callback.CallbackWithError;

public class CreateConfCallback implements SdkCallback<CreateConfResult> {

    public final RoomsOpenApiImpl impl;
    public final CallbackWithError callback;

    @Override
    public void onSuccess(CreateConfResult createConfResult) {
        if (callback != null) {
            final ConfSummary summary = ConfInfoConverter.fromCreateConfResult(createConfResult);
            callback.onSuccess(summary);
        }
    }

    @Override
    public void onFailed(SDKERR sdkerr) {
        if (callback != null) {
            callback.onFailed(sdkerr.getValue(), sdkerr.getDescription());
        }
    }

    public CreateConfCallback(RoomsOpenApiImpl roomsOpenApi, CallbackWithError callback) {
        this.impl = roomsOpenApi;
        this.callback = callback;
    }
}
