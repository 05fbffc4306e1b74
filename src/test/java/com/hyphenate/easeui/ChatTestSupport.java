package com.hyphenate.easeui;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ext.IMHelper;
import com.hyphenate.easeui.ext.section.router.EMRouter;
import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privira.base.api.BaseApi;

import app.crypto.AesUtils;
import app.error2.ApiClient;
import app.util.AppManager;
import app.util.PrefsStore;
import app.util.ProductConfig;
import office.api.OfficeApi;
import office.server.OfficeServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** What the chat tests share: signing in as the program's start does, and waiting on view models. */
public final class ChatTestSupport {
    private ChatTestSupport() {
    }

    /** MyApp's start (attachBaseContext, then onCreate), then the IM sign-in of the login screen. */
    public static void signIn(String user, String nickname) {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        EMRouter.init(app);
        IMHelper.getInstance().init(app);
        EMClient.getInstance().login(user, "secret", new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
                throw new AssertionError(error);
            }
        });
        IMHelper.getInstance().loginIM(user, nickname, null);
    }

    /** The backend stand-in, and the start's settings that point OfficeApi at it (MMKV, PRODUCT_CONFIG). */
    public static OfficeServer startOffice() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        AppManager.INSTANCE.init(app);
        ProductConfig.loadMetaConfig(app);
        return OfficeServer.startFromSettings();
    }

    /** What the login screen leaves behind: the token of the user with this phone and password. */
    public static void officeSignIn(String phone, String password) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("phone", AesUtils.encryptAes(phone));
        body.addProperty("password", AesUtils.encryptAes(password));
        Request request = new Request.Builder()
                .url(ProductConfig.getMetaValue(ApiClient.KEY_BASE_URL) + "office/v1/auth/oauth/token")
                .post(RequestBody.create(body.toString(), MediaType.get("application/json")))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            PrefsStore.put(BaseApi.KEY_TOKEN, data.get("token").getAsString());
            PrefsStore.put(BaseApi.KEY_TOKEN_HEAD, data.get("tokenHead").getAsString());
        }
    }

    public static OfficeApi officeApi() {
        return ApiClient.getInstance().createService(OfficeApi.class);
    }

    public static void signOut() {
        EMClient.getInstance().logout(true);
    }

    /** What a screen's collector sees: every value the flow hands out while the view model lives. */
    public static <T> List<T> collect(ViewModel owner, Flow<T> flow) {
        List<T> seen = new CopyOnWriteArrayList<>();
        FlowKt.launchIn(FlowKt.onEach(flow, (value, continuation) -> {
            seen.add(value);
            return Unit.INSTANCE;
        }), ViewModelKt.getViewModelScope(owner));
        return seen;
    }

    /** Runs the main looper until the view model's background work has come back. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static EMMessage sendText(String text, String to) {
        EMMessage message = EMMessage.createTxtSendMessage(text, to);
        com.hyphenate.easeui.utils.EMSendMessageUtils.sendMessage(message);
        return message;
    }
}
