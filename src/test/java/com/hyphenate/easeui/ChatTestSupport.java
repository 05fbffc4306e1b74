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
