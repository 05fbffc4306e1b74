/*
 * Wraps the private-login calls of the IHwmPrivateLogin singleton for Java callers. The
 * constructor registers two native callback wrappers with IHwmPrivateLogin, each built around one
 * of the public listener lists; the notify list is changed afterwards through the synchronized add
 * and remove methods. Each asynchronous call follows the same steps: it stores the caller's
 * callback in CallbackManager under a fixed per-operation key, invokes the native method, and logs
 * a warning through CrashReporter if that invocation blocked for more than one second. On a
 * non-zero return code it removes the callback again and reports the failure at once.
 * getLoginPrivateState and getUserConfig instead read a JSON string synchronously and map one
 * nested object to a model class.
 */
package app.conf;

import com.huawei.hwmsdk.callback.IPrivateLoginNotifyCallback;
import com.huawei.hwmsdk.callback.IPrivateLoginResultCallback;
import com.huawei.hwmsdk.common.CallbackManager;
import com.huawei.hwmsdk.common.SdkApi;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWithErrorData;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.jni.IHwmPrivateLogin;
import com.huawei.hwmsdk.jni.callback.IHwmPrivateLoginNotifyCallback;
import com.huawei.hwmsdk.jni.callback.IHwmPrivateLoginResultCallback;
import com.huawei.hwmsdk.model.param.QueryCorpApplicantListParam;
import com.huawei.hwmsdk.model.param.ScanJoinConfParam;
import com.huawei.hwmsdk.model.param.UserConfigParam;
import com.huawei.hwmsdk.model.result.AccountAuthInfo;
import com.huawei.hwmsdk.model.result.AppIdAuthInfo;
import com.huawei.hwmsdk.model.result.CheckControllerSliderInfo;
import com.huawei.hwmsdk.model.result.CheckControllerSliderResult;
import com.huawei.hwmsdk.model.result.CorpApplicantList;
import com.huawei.hwmsdk.model.result.DeviceResource;
import com.huawei.hwmsdk.model.result.LoginPrivateResultInfo;
import com.huawei.hwmsdk.model.result.LoginPrivateStateInfo;
import com.huawei.hwmsdk.model.result.RequestControllerSliderInfo;
import com.huawei.hwmsdk.model.result.RequestControllerSliderResult;
import com.huawei.hwmsdk.model.result.RequestPairInfo;
import com.huawei.hwmsdk.model.result.RequestPairResult;
import com.huawei.hwmsdk.model.result.SSOAuthInfo;
import com.huawei.hwmsdk.model.result.UsgTokenAuthInfo;

import java.util.concurrent.CopyOnWriteArrayList;

import app.log3.CrashReporter;
import app.util3.GsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivateLoginApi extends SdkApi {

    /**
     * Result listeners, handed to the IPrivateLoginResultCallback wrapper in the constructor; as a
     * public CopyOnWriteArrayList it can be filled by callers directly and iterated while another
     * thread changes it.
     */
    public CopyOnWriteArrayList<IHwmPrivateLoginResultCallback> loginResultCallbacks = new CopyOnWriteArrayList<>();

    /**
     * Notify listeners; within this class it is changed through addLoginNotifyCallback and
     * removeLoginNotifyCallback.
     */
    public CopyOnWriteArrayList<IHwmPrivateLoginNotifyCallback> loginNotifyCallbacks;

    /**
     * The handle goes straight to SdkApi, while both callback registrations target the
     * IHwmPrivateLogin singleton, so each new instance registers its wrappers there again.
     */
    public PrivateLoginApi(long pPrivateLoginExternalApidk) {
        super(pPrivateLoginExternalApidk);

        // 登录结果回调注册到JNI
        IHwmPrivateLogin.getInstance().setPrivateLoginResultCallback(new IPrivateLoginResultCallback(loginResultCallbacks).getcPointer());
        // The list must exist before the next line, because its reference is what the notify
        // wrapper is constructed with.
        loginNotifyCallbacks = new CopyOnWriteArrayList<>();
        IHwmPrivateLogin.getInstance().setPrivateLoginNotifyCallback(new IPrivateLoginNotifyCallback(loginNotifyCallbacks).getcPointer());
    }

    /**
     * Null is ignored and a listener already present, by equals, is not added twice; synchronized
     * keeps the contains-then-add pair atomic with respect to other calls of this method and of
     * removeLoginNotifyCallback.
     */
    public synchronized void addLoginNotifyCallback(IHwmPrivateLoginNotifyCallback loginNotifyCallback) {
        if (loginNotifyCallback != null) {
            if (!loginNotifyCallbacks.contains(loginNotifyCallback)) {
                loginNotifyCallbacks.add(loginNotifyCallback);
            }
        }
    }

    /**
     * Removes the first equal entry; a listener that was never added leaves the list unchanged.
     */
    public synchronized void removeLoginNotifyCallback(IHwmPrivateLoginNotifyCallback loginNotifyCallback) {
        loginNotifyCallbacks.remove(loginNotifyCallback);
    }

    public void checkControllerSlider2(CheckControllerSliderInfo param, SdkCallback<CheckControllerSliderResult> callback) {
        // The key is a fixed string for this operation, so every call uses the same key rather
        // than one per request.
        String callbackId = "checkControllerSlider";
        // The callback is stored before the native call, so it is already in place whenever a
        // result under this key is delivered.
        CallbackManager.getInstance().putCallback(callbackId, callback);
        long beginTime = System.currentTimeMillis();
        int res = IHwmPrivateLogin.getInstance().checkControllerSlider(param);
        long useTime = System.currentTimeMillis() - beginTime;
        // Only the time spent inside the native call is measured: for example 1500 ms logs
        // "checkControllerSlider spent 1500", while exactly 1000 ms logs nothing.
        if (useTime > 1000) {
            CrashReporter.reportWarning("SDK", "checkControllerSlider spent " + useTime);
        }
        // Zero means the request was accepted and the callback stays stored; any other code is
        // removed from the store and delivered to onFailed right away, converted with
        // SDKERR.enumOf.
        if (0 != res) {
            CallbackManager.getInstance().removeCallback(callback, callbackId);
            // A null callback is allowed: putCallback and removeCallback still receive it, and
            // only onFailed is skipped.
            if (null != callback) {
                callback.onFailed(SDKERR.enumOf(res));
            }
        }
    }

    /**
     * Takes no input and follows the same store, call, time and fail-fast steps under the key
     * getDeviceResource.
     */
    public void getDeviceResource2(SdkCallback<DeviceResource> callback) {
        String callbackId = "getDeviceResource";
        CallbackManager.getInstance().putCallback(callbackId, callback);
        long beginTime = System.currentTimeMillis();
        int res = IHwmPrivateLogin.getInstance().getDeviceResource();
        long useTime = System.currentTimeMillis() - beginTime;
        if (useTime > 1000) {
            CrashReporter.reportWarning("SDK", "getDeviceResource spent " + useTime);
        }
        if (0 != res) {
            CallbackManager.getInstance().removeCallback(callback, callbackId);
            if (null != callback) {
                callback.onFailed(SDKERR.enumOf(res));
            }
        }
    }

    /**
     * Synchronous: returns the mapped object, or null when the JSON has no loginPrivateStateInfo
     * object or cannot be parsed, so the caller cannot tell these two null cases apart.
     */
    public LoginPrivateStateInfo getLoginPrivateState() {
        LoginPrivateStateInfo loginPrivateStateInfo = null;
        String result = IHwmPrivateLogin.getInstance().getLoginPrivateStateInfo();
        try {
            JSONObject jObject = new JSONObject(result);
            // optJSONObject yields null both for a missing key and for a non-object value, e.g.
            // {"loginPrivateStateInfo":"x"} leaves the result null.
            if (jObject.optJSONObject("loginPrivateStateInfo") != null) {
                loginPrivateStateInfo = GsonUtil.fromJsonString(jObject.optJSONObject("loginPrivateStateInfo").toString(), LoginPrivateStateInfo.class);
            }

        } catch (JSONException e) {
            // Parse failures are reported as warnings instead of being thrown to the caller.
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return null;
        }
        return loginPrivateStateInfo;
    }

    /**
     * The string parameter goes to the native call unchanged; the stored key is spelled
     * getSSOAuthorizeUrl, with SSO in capitals.
     */
    public void getSsoAuthorizeUrl(String param, SdkCallback<String> callback) {
        String callbackId = "getSSOAuthorizeUrl";
        CallbackManager.getInstance().putCallback(callbackId, callback);
        long beginTime = System.currentTimeMillis();
        int res = IHwmPrivateLogin.getInstance().getSSOAuthorizeUrl(param);
        long useTime = System.currentTimeMillis() - beginTime;
        if (useTime > 1000) {
            CrashReporter.reportWarning("SDK", "getSSOAuthorizeUrl spent " + useTime);
        }
        if (0 != res) {
            CallbackManager.getInstance().removeCallback(callback, callbackId);
            if (null != callback) {
                callback.onFailed(SDKERR.enumOf(res));
            }
        }
    }

    /**
     * Same parsing rules as getLoginPrivateState, but it reads the userConfigParam object and maps
     * it to UserConfigParam.
     */
    public UserConfigParam getUserConfig() {
        UserConfigParam loginPrivateStateInfo = null;
        String result = IHwmPrivateLogin.getInstance().getUserConfigInfo();
        try {
            JSONObject jObject = new JSONObject(result);
            if (jObject.optJSONObject("userConfigParam") != null) {
                loginPrivateStateInfo = GsonUtil.fromJsonString(jObject.optJSONObject("userConfigParam").toString(), UserConfigParam.class);
            }

        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
            return null;
        }
        return loginPrivateStateInfo;
    }

    /**
     * When the native call returns 0 nothing is delivered here; the callback stored under
     * loginByAccount remains for the result.
     */
    public void loginByAccount2(AccountAuthInfo param, SdkCallback<LoginPrivateResultInfo> callback) {
        String callbackId = "loginByAccount";
        CallbackManager.getInstance().putCallback(callbackId, callback);
        long beginTime = System.currentTimeMillis();
        int res = IHwmPrivateLogin.getInstance().loginByAccount(param);
        long useTime = System.currentTimeMillis() - beginTime;
        if (useTime > 1000) {
            CrashReporter.reportWarning("SDK", "loginByAccount spent " + useTime);
        }
        if (0 != res) {
            CallbackManager.getInstance().removeCallback(callback, callbackId);
            if (null != callback) {
                callback.onFailed(SDKERR.enumOf(res));
            }
        }
    }

    /**
     * The stored key and the native method are both loginByAppIdPrivate, not the Java method name
     * loginByAppId.
     */
    public void loginByAppId(AppIdAuthInfo param, SdkCallback<LoginPrivateResultInfo> callback) {
        String callbackId = "loginByAppIdPrivate";
        CallbackManager.getInstance().putCallback(callbackId, callback);
        long beginTime = System.currentTimeMillis();
        int res = IHwmPrivateLogin.getInstance().loginByAppIdPrivate(param);
        long useTime = System.currentTimeMillis() - beginTime;
        if (useTime > 1000) {
            CrashReporter.reportWarning("SDK", "loginByAppIdPrivate spent " + useTime);
        }
        if (0 != res) {
            CallbackManager.getInstance().removeCallback(callback, callbackId);
            if (null != callback) {
                callback.onFailed(SDKERR.enumOf(res));
            }
        }
    }

    /**
     * Its callback type can carry a LoginPrivateResultInfo as error data alongside a failure.
     */
    public void loginBySso(SSOAuthInfo param, SdkCallbackWithErrorData<LoginPrivateResultInfo, LoginPrivateResultInfo> callback) {
        String callbackId = "loginBySSO";
        CallbackManager.getInstance().putCallback(callbackId, callback);
        long beginTime = System.currentTimeMillis();
        int res = IHwmPrivateLogin.getInstance().loginBySSO(param);
        long useTime = System.currentTimeMillis() - beginTime;
        if (useTime > 1000) {
            CrashReporter.reportWarning("SDK", "loginBySSO spent " + useTime);
        }
        if (0 != res) {
            CallbackManager.getInstance().removeCallback(callback, callbackId);
            if (null != callback) {
                // A synchronous rejection has no result info to attach, so the error-data argument
                // is null.
                callback.onFailed(SDKERR.enumOf(res), null);
            }
        }
    }

    /**
     * Token login, stored under loginByUsgToken, with the same fail-fast handling of a non-zero
     * native code.
     */
    public void loginByUsgToken2(UsgTokenAuthInfo param, SdkCallback<LoginPrivateResultInfo> callback) {
        String callbackId = "loginByUsgToken";
        CallbackManager.getInstance().putCallback(callbackId, callback);
        long beginTime = System.currentTimeMillis();
        int res = IHwmPrivateLogin.getInstance().loginByUsgToken(param);
        long useTime = System.currentTimeMillis() - beginTime;
        if (useTime > 1000) {
            CrashReporter.reportWarning("SDK", "loginByUsgToken spent " + useTime);
        }
        if (0 != res) {
            CallbackManager.getInstance().removeCallback(callback, callbackId);
            if (null != callback) {
                callback.onFailed(SDKERR.enumOf(res));
            }
        }
    }

    /**
     * The query parameter is passed through unchanged; the list itself can only come through the
     * stored callback.
     */
    public void queryCorpApplicantList2(QueryCorpApplicantListParam param, SdkCallback<CorpApplicantList> callback) {
        String callbackId = "queryCorpApplicantList";
        CallbackManager.getInstance().putCallback(callbackId, callback);
        long beginTime = System.currentTimeMillis();
        int res = IHwmPrivateLogin.getInstance().queryCorpApplicantList(param);
        long useTime = System.currentTimeMillis() - beginTime;
        if (useTime > 1000) {
            CrashReporter.reportWarning("SDK", "queryCorpApplicantList spent " + useTime);
        }
        if (0 != res) {
            CallbackManager.getInstance().removeCallback(callback, callbackId);
            if (null != callback) {
                callback.onFailed(SDKERR.enumOf(res));
            }
        }
    }

    /**
     * Synchronous: no callback is stored. The native return code is timed like the asynchronous
     * calls and returned directly as SDKERR, so the caller must check it.
     */
    public SDKERR refreshAccessToken2() {
        long beginTime = System.currentTimeMillis();
        int result = IHwmPrivateLogin.getInstance().refreshAccessToken();
        long useTime = System.currentTimeMillis() - beginTime;
        if (useTime > 1000) {
            CrashReporter.reportWarning("SDK", "refreshAccessToken spent " + useTime);
        }
        return SDKERR.enumOf(result);
    }

    /**
     * Same sequence as checkControllerSlider2, but it stores the callback under
     * requestControllerSlider.
     */
    public void requestControllerSlider2(RequestControllerSliderInfo param, SdkCallback<RequestControllerSliderResult> callback) {
        String callbackId = "requestControllerSlider";
        CallbackManager.getInstance().putCallback(callbackId, callback);
        long beginTime = System.currentTimeMillis();
        int res = IHwmPrivateLogin.getInstance().requestControllerSlider(param);
        long useTime = System.currentTimeMillis() - beginTime;
        if (useTime > 1000) {
            CrashReporter.reportWarning("SDK", "requestControllerSlider spent " + useTime);
        }
        if (0 != res) {
            CallbackManager.getInstance().removeCallback(callback, callbackId);
            if (null != callback) {
                callback.onFailed(SDKERR.enumOf(res));
            }
        }
    }

    /**
     * Stored under requestPair; a non-zero native code fails the callback before this method
     * returns.
     */
    public void requestPair2(RequestPairInfo param, SdkCallback<RequestPairResult> callback) {
        String callbackId = "requestPair";
        CallbackManager.getInstance().putCallback(callbackId, callback);
        long beginTime = System.currentTimeMillis();
        int res = IHwmPrivateLogin.getInstance().requestPair(param);
        long useTime = System.currentTimeMillis() - beginTime;
        if (useTime > 1000) {
            CrashReporter.reportWarning("SDK", "requestPair spent " + useTime);
        }
        if (0 != res) {
            CallbackManager.getInstance().removeCallback(callback, callbackId);
            if (null != callback) {
                callback.onFailed(SDKERR.enumOf(res));
            }
        }
    }

    /**
     * SdkCallback<Void> carries no payload, so only success or failure reaches the caller.
     */
    public void scanPairCodeForJoin2(ScanJoinConfParam param, SdkCallback<Void> callback) {
        String callbackId = "scanPairCodeForJoin";
        CallbackManager.getInstance().putCallback(callbackId, callback);
        long beginTime = System.currentTimeMillis();
        int res = IHwmPrivateLogin.getInstance().scanPairCodeForJoin(param);
        long useTime = System.currentTimeMillis() - beginTime;
        if (useTime > 1000) {
            CrashReporter.reportWarning("SDK", "scanPairCodeForJoin spent " + useTime);
        }
        if (0 != res) {
            CallbackManager.getInstance().removeCallback(callback, callbackId);
            if (null != callback) {
                callback.onFailed(SDKERR.enumOf(res));
            }
        }
    }

}
