package com.privira.ruiyun.mvi.attendance;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privira.base.api.BaseApi;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import app.crypto.AesUtils;
import app.error2.ApiClient;
import app.util.PrefsStore;
import app.util.ProductConfig;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import office.api.OfficeApi;
import office.server.OfficeServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * What the attendance and approval job tests share: the start's settings (MMKV, the manifest's
 * PRODUCT_CONFIG pointing OfficeApi at the backend stand-in), a signed-in user as the login screen
 * leaves it (token in PrefsStore), and waiting for a view model's states.
 */
public final class OfficeJobs {
    private OfficeJobs() {
    }

    /** Starts the backend stand-in and reads the app's settings, as MyApp's start does. */
    public static OfficeServer start(Application app) throws IOException {
        MMKV.initialize(app);
        ProductConfig.loadMetaConfig(app);
        return OfficeServer.startFromSettings();
    }

    /** Signs in with phone and password (sent encrypted, as the login screen sends them). */
    public static void signIn(String phone, String password) throws IOException {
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

    public static OfficeApi api() {
        return ApiClient.getInstance().createService(OfficeApi.class);
    }

    /** Every value the flow emits from now on. */
    public static <T> List<T> record(Flow<? extends T> flow) {
        List<T> seen = new CopyOnWriteArrayList<>();
        FlowKt.launchIn(FlowKt.onEach(flow, (value, continuation) -> {
            seen.add(value);
            return Unit.INSTANCE;
        }), CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        return seen;
    }

    /** Runs the main looper (50 ms of its time a step) until a recorded value matches (requests run on IO threads), or fails after 10 s. */
    public static <T> T await(List<?> seen, Class<T> type, Predicate<T> test) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Advances the main looper's clock too, so delays there (a debounce) run out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (Object value : seen) {
                if (type.isInstance(value) && test.test(type.cast(value))) {
                    return type.cast(value);
                }
            }
            Thread.sleep(20);
        }
        assertTrue("no " + type.getSimpleName() + " among " + seen, false);
        return null;
    }

    public static <T> T await(List<?> seen, Class<T> type) throws InterruptedException {
        return await(seen, type, value -> true);
    }
}
