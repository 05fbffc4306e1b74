/*
 * Implements the open API interface for a rooms device by delegating to the object from
 * HWMSdk.getOpenApi for the application that AppUtils returns. deactivate, joinConf and createConf
 * first check isActivated and fail the callback with UISDK_UNLOGIN_ERROR when the device is not
 * activated. createConf loads the user's own info before mapping the config. joinConf and
 * createConf adapt the SDK callbacks to CallbackWithError.
 */
package app.action;

import android.app.Application;

import com.huawei.cloudlink.openapi.api.ICloudLinkOpenApi;
import com.huawei.cloudlink.openapi.model.HWMUserState;
import com.huawei.cloudlink.smartrooms.uisdk.HWMSdk;
import com.huawei.hwmbiz.contact.cache.model.MyInfoModel;
import com.huawei.hwmsdk.common.SdkCallbackWithErrorData;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.param.StartProjectionParam;
import com.huawei.hwmsdk.model.result.JoinConfFailedInfo;
import com.huawei.hwmsdk.model.result.JoinConfResultInfo;
import com.huawei.hwmsdk.model.result.StartProjectionFailedInfo;

import params.CallConfig;
import params.ConfJoinParam;
import params.StartP2PConfParam;
import params.JoinConfParam;
import params.LanguageType;
import params.LoginParam;
import params.MenuParam;
import params.CallParam;

import feedback2.LoginResultCache;
import feedback2.TripleHolder;

import app.confinfo.ConfSummary;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import app.log3.CrashReporter;

import app.auth2.AppIdAuthRequest;
import app.auth2.AuthServerInfo;

import app.conference.util.AppUtils;

import app.contact.cache.MyInfoCache;

import app.dao.holder.MainThreadHandler;

import confparam.CreateConfParamMapper;
import confparam.JoinConfParamMapper;

import callback.CallbackWithError;
import callback.ProjectionCallback;
import callback.ResultCallback;

public class RoomsOpenApiImpl implements ICloudLinkOpenApi {

    public final Application app;

    public RoomsOpenApiImpl(Application app) {
        this.app = app;
    }

    /**
     * Reports the delegate's activation state; deactivate, joinConf and createConf gate on the
     * same call.
     */
    @Override
    public boolean isActivated() {
        return HWMSdk.getOpenApi(AppUtils.getApplication()).isActivated();
    }


    @Override
    public void endConf(ResultCallback<Integer> callback) {

    }

    @Override
    public void leaveConf(ResultCallback<Integer> callback) {

    }

    @Override
    public void deactivate(ResultCallback<Void> callback) {
        // An inactive device fails the callback with UISDK_UNLOGIN_ERROR without reaching the
        // delegate; with a null callback this returns silently.
        if (!HWMSdk.getOpenApi(AppUtils.getApplication()).isActivated()) {
            if (callback != null) {
                callback.onFailed(SDKERR.UISDK_UNLOGIN_ERROR.getValue(), SDKERR.UISDK_UNLOGIN_ERROR.getDescription());
            }
            return;
        }
        HWMSdk.getOpenApi(AppUtils.getApplication()).deactivate(callback);
    }

    @Override
    public void joinPairConf(JoinConfParam param, ResultCallback<Void> callback) {
    }

    @Override
    public void showConfToolBar(boolean show) {

    }

    @Override
    public void showConfTopBar(boolean show) {

    }

    @Override
    public void joinConf(ConfJoinParam param, CallbackWithError<Void> callback) {
        if (!HWMSdk.getOpenApi(AppUtils.getApplication()).isActivated()) {
            if (callback != null) {
                callback.onFailed(SDKERR.UISDK_UNLOGIN_ERROR.getValue(), SDKERR.UISDK_UNLOGIN_ERROR.getDescription());
            }
            return;
        }
        // JoinConfParamMapper converts the parameters before they reach the delegate. Success
        // passes null because the callback type is Void; on failure the JoinConfFailedInfo is
        // dropped and only the code and description are forwarded.
        HWMSdk.getOpenApi(AppUtils.getApplication()).joinConf(JoinConfParamMapper.transJoinConfParam(param), new SdkCallbackWithErrorData<JoinConfResultInfo, JoinConfFailedInfo>() {
            @Override
            public void onSuccess(JoinConfResultInfo result) {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onFailed(SDKERR sdkerr, JoinConfFailedInfo data) {
                if (callback != null) {
                    callback.onFailed(sdkerr.getValue(), sdkerr.getDescription());
                }
            }
        });
    }

    @Override
    public void startCall(CallParam callParam, CallbackWithError<Void> callback) {

    }

    /**
     * Fetches the current user's MyInfoModel first, because CreateConfParamMapper needs it
     * together with the config; creation then continues on the main thread in createConfWithModel.
     */
    @Override
    public void createConf(CallConfig conf, CallbackWithError<ConfSummary> callback) {
        if (!HWMSdk.getOpenApi(AppUtils.getApplication()).isActivated()) {
            if (callback != null) {
                callback.onFailed(SDKERR.UISDK_UNLOGIN_ERROR.getValue(), SDKERR.UISDK_UNLOGIN_ERROR.getDescription());
            }
            return;
        }

        MyInfoCache cache = MyInfoCache.getInstance(AppUtils.getApplication());
        Observable<MyInfoModel> observable = cache.getMyInfo();

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(myInfo -> createConfWithModel(conf, callback, myInfo), e -> {

                    CrashReporter.reportWarning("RoomsOpenApiImpl", " createConf error : " + e);

                    // Errors from the info cache are logged and reported as UISDK_COMMON_ERROR,
                    // posted through MainThreadHandler; a null callback is skipped.
                    MainThreadHandler.getInstance().post(() -> {
                        if (callback != null) {
                            callback.onFailed(SDKERR.UISDK_COMMON_ERROR.getValue(), SDKERR.UISDK_COMMON_ERROR.getDescription());
                        }

                    });
                });
    }

    /**
     * Maps config and user info into SDK create parameters and wraps the callback in
     * CreateConfCallback, which converts the result to a ConfSummary. Unlike CreateConfAction,
     * this path runs no in-conference, custom-info or network check.
     */
    private void createConfWithModel(CallConfig conf, CallbackWithError callback, MyInfoModel myInfo) throws Throwable {
        HWMSdk.getOpenApi(AppUtils.getApplication()).createConf(CreateConfParamMapper.transCreateConfParam(conf, myInfo), new CreateConfCallback(this, callback));
    }

    @Override
    public void startP2PConf(StartP2PConfParam param, CallbackWithError<ConfSummary> callback) {

    }


    @Override
    public void logout(ResultCallback<TripleHolder> callback) {

    }

    @Override
    public void setFloatWindowInitialPosition(int x, int y) {


    }

    @Override
    public void setFloatWindowInitialOrientation(int orientation) {


    }

    @Override
    public void changeInComingNotice(boolean changeNet, boolean cleanRecord, ResultCallback<Boolean> callback) {

    }

    @Override
    public HWMUserState getHWMUserState() {
        return null;
    }

    @Override
    public void login(LoginParam param, ResultCallback<LoginResultCache> callback) {

    }

    @Override
    public void loginBySSO(AuthServerInfo serverInfo, ResultCallback<LoginResultCache> callback) {

    }

    @Override
    public void loginByAppId(AppIdAuthRequest request, ResultCallback<LoginResultCache> callback) {

    }

    /**
     * Passes the code and callback straight to the delegate, without the activation check used by
     * deactivate, joinConf and createConf.
     */
    @Override
    public void activeByCode(String code, ResultCallback<Void> callback) {
        HWMSdk.getOpenApi(AppUtils.getApplication()).activeByCode(code,callback);
    }

    @Override
    public String getPairCode() {
        // Returns whatever pair code the delegate holds; no activation check is made here.
        return HWMSdk.getOpenApi(AppUtils.getApplication()).getPairCode();
    }

    @Override
    public void setLanguage(LanguageType language, String code) {

    }

    @Override
    public void setMenuVisible(MenuParam tag, boolean isShow) {

    }

    @Override
    public void startProjection(StartProjectionParam param, ProjectionCallback<Void, StartProjectionFailedInfo> callback) {

    }

}
