package com.hyphenate.easeui;

import android.app.Application;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ext.IMHelper;
import com.hyphenate.easeui.ext.section.router.EMRouter;
import com.privira.ruiyun.mvi.OfficeSession;
import com.tencent.mmkv.MMKV;

import app.util.AppManager;

import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;

/** What the chat tests share: signing in to IM as the program's start does, and sending a message. */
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

    /** As signIn, with the app's activity tracking (which the manifest's InitContentProvider starts on a device; Robolectric starts no provider) and its routes. */
    public static void signInAndTrack(String user, String nickname) throws Exception {
        signIn(user, nickname);
        AppManager.INSTANCE.init(RuntimeEnvironment.getApplication());
        OfficeSession.startRoutes(); // the tracking asks for the app's services at each return to the foreground
    }

    /** The seed user 张三 signed in to the office stand-in (started here; close it after) and to IM, the app's routes found. */
    public static OfficeSession signInToOfficeAndChat() throws Exception {
        OfficeSession session = OfficeSession.login("13800000001", "Passw0rd!");
        OfficeSession.startRoutes();
        signIn("u1001", "张三");
        return session;
    }

    public static void signOut() {
        EMClient.getInstance().logout(true);
        GlobalContext.INSTANCE.stopKoin(); // MyApp starts Koin anew for the next test's application
    }

    public static EMMessage sendText(String text, String to) {
        EMMessage message = EMMessage.createTxtSendMessage(text, to);
        com.hyphenate.easeui.utils.EMSendMessageUtils.sendMessage(message);
        return message;
    }
}
