package office.server;

import android.app.Application;

import app.util.AppManager;
import app.util.PrefsStore;
import app.util.ProductConfig;
import com.privira.base.api.BaseApi;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Test setup: what the start and the login screen leave behind (settings read, the stand-in backend up, a user's token stored), and waiting on a view model's flow. */
public final class TestBackend {
    private TestBackend() {
    }

    /** Starts the stand-in on the port the manifest's BASE_URL names and signs the user in as the login screen does. */
    public static OfficeServer signIn(String userId) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        AppManager.INSTANCE.init(app);
        MMKV.initialize(app);
        ProductConfig.loadMetaConfig(app);
        OfficeServer server = OfficeServer.startFromSettings();
        Store.Session session;
        synchronized (server.store) {
            session = server.store.login(server.store.user(userId));
        }
        PrefsStore.put(BaseApi.KEY_TOKEN_HEAD, Store.TOKEN_HEAD);
        PrefsStore.put(BaseApi.KEY_TOKEN, session.token);
        return server;
    }

    /** Every value the flow emits from now on, as it arrives. */
    public static <T> List<T> collect(Flow<T> flow) {
        List<T> seen = new CopyOnWriteArrayList<>();
        Job unused = FlowKt.launchIn(FlowKt.onEach(flow, (value, continuation) -> {
            seen.add(value);
            return Unit.INSTANCE;
        }), CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        return seen;
    }

    /** Runs the main looper until the condition holds; fails after 10 seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.shadowMainLooper().idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The first value of that type the list holds once it has arrived. */
    public static <T> T awaitFirst(List<?> seen, Class<T> type) {
        await(() -> seen.stream().anyMatch(type::isInstance));
        return type.cast(seen.stream().filter(type::isInstance).findFirst().get());
    }
}
