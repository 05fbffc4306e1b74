/*
 * Inspects each HTTP response passing through OkHttp. When a non-200 reply carries a JSON body
 * whose code is in the force-logout list, it shows a confirm popup whose button triggers a logout.
 * The body is read from a buffered copy, so the response goes back to the caller with its body
 * still readable. Any parse failure is only logged.
 */
package app.network2;

import kotlin.text.StringsKt;

import com.privira.ruiyun.ui.popupview.custom.CustomConfirmPopup;
import com.lxj.xpopup.XPopup;


import com.orhanobut.logger.Logger;

import account.login.LoginStateManager;

import app.util.AppManager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

/**
 * 强制退出拦截器
 */
public final class ForceLogoutInterceptor implements Interceptor {

    public static final Companion companion = new Companion(null);
    public final String TAG = ForceLogoutInterceptor.class.getSimpleName();
    /**
     * Codes that count as force-logout; the constructor adds only 20025.
     */
    public List<Integer> forceLogoutCodes;

    public ForceLogoutInterceptor() {
        forceLogoutCodes = new ArrayList<>();
        forceLogoutCodes.add(20025);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final void logout() {
        // Mask 1 makes notifyLogout use its own default for the first argument instead of the
        // false passed here.
        LoginStateManager.notifyLogout$default(LoginStateManager.INSTANCE, false, 1, null);
    }

    public final boolean isForceLogoutCode(int code) {
        if (forceLogoutCodes.contains(code)) {
            return true;
        } else {
            return false;
        }
    }

    public final void showForceLogoutDialog(int responseCode, String msg) {
        // Only 20025 shows a popup, so a code added to the list without a matching check here is
        // detected but produces nothing.
        if (responseCode == 20025) {
            // The popup cannot be dismissed by back press or outside touch; its confirm action
            // runs logout.
            new XPopup.Builder(AppManager.getContext())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new CustomConfirmPopup(
                            AppManager.getContext(),
                            "温馨提示",
                            "你的账号已在其它设备登录，请重新登录并确认账户安全",
                            null,
                            "确定",
                            null,
                            ForceLogoutInterceptor::logout,
                            true
                    )).show();
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response proceed = chain.proceed(chain.request());
        if (proceed.code() != HttpURLConnection.HTTP_OK) {
            ResponseBody responseBody = proceed.body();
            // Throws when the response has no body; this is outside the try block, so the error
            // propagates from intercept.
            Intrinsics.checkNotNull(responseBody);
            long contentLength = responseBody.contentLength();
            BufferedSource source = responseBody.source();
            // Pulls the whole body into the source's buffer so it can be copied without consuming
            // the stream.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.getBuffer();
            MediaType contentType = responseBody.contentType();
            // Uses the charset from Content-Type, or UTF-8 when none is given.
            Charset charset = contentType != null ? contentType.charset(StandardCharsets.UTF_8) : null;
            if (charset == null) {
                charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
            }
            // Skips only a declared length of 0; an unknown length (-1) is still parsed.
            if (contentLength != 0) {
                try {
                    // Reads a clone, leaving the buffered bytes for whoever reads the returned
                    // body.
                    String readString = buffer.clone().readString(charset);
                    JSONObject json = new JSONObject(StringsKt.trim(readString).toString());
                    String errorCode = json.getString("code");
                    String message = json.getString("message");
                    Intrinsics.checkNotNullExpressionValue(errorCode, "errorCode");
                    // A missing code or message key, or a non-numeric code, throws and lands in
                    // the catch.
                    int responseCode = Integer.parseInt(errorCode);
                    if (isForceLogoutCode(responseCode)) {
                        responseCode = Integer.parseInt(errorCode);
                        Intrinsics.checkNotNullExpressionValue(message, "message");
                        showForceLogoutDialog(responseCode, message);
                    }
                } catch (Exception e) {
                    // Failures are logged under TAG and the response is still returned unchanged.
                    Logger.t(TAG).d(String.valueOf(e), new Object[0]);
                }
            }
        }
        return proceed;
    }

}
