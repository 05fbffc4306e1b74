package com.privira.ruiyun.mvi.accountlogin.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.privira.base.router.CommonApiService;
import com.privira.ruiyun.application.MyApp;
import com.privira.ruiyun.mvi.accountlogin.activity.ClientQuickLoginOrLogoutActivity;
import com.wuhanyixing.ruiyun.R;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privira.net.model.BaseResult;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.accountlogin.model.HRQrCodeLoginParams;
import com.privira.ruiyun.mvi.accountlogin.model.QrCodeLoginParams;
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import app.di2.UserSession;
import app.welrobex.PopupTaskManager;

import app.util.PrefsStore;
import kotlinx.coroutines.Job;
import login.ViewState;
import loginaction.ViewAction;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Logging in elsewhere with the phone (QrCodeLoginActivity): the desktop client's QR code scanned
 * and confirmed, and a third-party app's QR authorisation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QrCodeLoginJobsTest {
    private OfficeSession session;
    private QrCodeLoginViewModel vm;
    private final List<ViewState> states = OfficeSession.newList();
    private Job collecting;
    private final OkHttpClient desktop = new OkHttpClient();

    @Before
    public void logIn() throws Exception {
        session = OfficeSession.login("13800000001", "Passw0rd!");
        vm = new QrCodeLoginViewModel(session.api);
        collecting = OfficeSession.collect(vm.getStateFlow(), states);
    }

    @After
    public void logOut() {
        collecting.cancel(null);
        session.close();
    }

    private ViewState next(int count) throws InterruptedException {
        OfficeSession.await(() -> states.size() >= count);
        return states.get(count - 1);
    }

    /** What the desktop client does: ask for a login code, or poll its answer. */
    private JsonObject desktop(String method, String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url("http://127.0.0.1:" + session.server.port() + path);
        if (json != null) {
            request.method(method, RequestBody.create(json, MediaType.get("application/json")));
        }
        try (Response response = desktop.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void desktopLogsInOnceThePhoneScansAndConfirms() throws Exception {
        String identityId = desktop("POST", "/office/v1/accountlogin/qrcode/create", "{\"clientType\":\"4\"}")
                .get("data").getAsString();

        vm.dispatch(new ViewAction.ScanQrCode(new HRQrCodeLoginParams("4", "phone-1", identityId, null)));
        assertSame(ViewState.ScanSuccess.INSTANCE, next(1));
        vm.dispatch(new ViewAction.ConfirmQrLogin(new HRQrCodeLoginParams("4", null, identityId, "1")));
        assertSame(ViewState.Success.INSTANCE, next(2));

        JsonObject status = desktop("GET", "/office/v1/accountlogin/qrcode/status?identityId=" + identityId, null)
                .getAsJsonObject("data");
        assertEquals("CONFIRMED", status.get("status").getAsString());
        String desktopToken = PrefsStore.getString("tokenHead") + status.get("token").getAsString();
        BaseResult<GetLoginUserInfoResultParams> me = session.call(c -> session.api.getLoginUserInfo(desktopToken, c));
        assertEquals("u1001", me.getData().getId());
    }

    @Test
    public void unscannedOrCancelledCodesAreRefused() throws Exception {
        String identityId = desktop("POST", "/office/v1/accountlogin/qrcode/create", "{\"clientType\":\"4\"}")
                .get("data").getAsString();
        vm.dispatch(new ViewAction.ConfirmQrLogin(new HRQrCodeLoginParams("4", null, identityId, "1")));
        assertEquals(new ViewState.Error("请先扫描二维码"), next(1));

        vm.dispatch(new ViewAction.ScanQrCode(new HRQrCodeLoginParams("4", "phone-1", identityId, null)));
        assertSame(ViewState.ScanSuccess.INSTANCE, next(2));
        vm.dispatch(new ViewAction.ConfirmQrLogin(new HRQrCodeLoginParams("4", null, identityId, "2")));
        assertSame(ViewState.Success.INSTANCE, next(3));
        vm.dispatch(new ViewAction.ScanQrCode(new HRQrCodeLoginParams("4", "phone-1", identityId, null)));
        assertEquals(new ViewState.ScanError("二维码已失效，请刷新后重试"), next(4));
    }

    @Test
    public void thirdPartyAppShowsItselfAndOnlyItsOwnRedirectIsAuthorised() throws Exception {
        vm.dispatch(new ViewAction.FetchAppInfo(new QrCodeLoginParams("crm-web", "https://crm.example/callback", "s1")));
        assertEquals("客户管理系统", ((ViewState.AppInfoLoaded) next(1)).getData().getClientName());

        vm.dispatch(new ViewAction.CheckQrLogin(new QrCodeLoginParams("crm-web", "https://evil.example/", "s1")));
        assertEquals(new ViewState.Error("回调地址与应用不符"), next(2));
        vm.dispatch(new ViewAction.CheckQrLogin(new QrCodeLoginParams("crm-web", "https://crm.example/callback", "s1")));
        assertSame(ViewState.Success.INSTANCE, next(3));
    }

    /**
     * The desktop client asks for a quick login: when the app comes to the front it asks the
     * server (/App/common_api), queues the prompt and opens the confirm screen on it; its login
     * button logs the desktop in.
     */
    @Test
    @Config(application = MyApp.class)
    public void desktopQuickLoginIsConfirmedOnThePromptScreen() throws Exception {
        try {
            OfficeSession.startRoutes();
            String token = PrefsStore.getString("tokenHead") + PrefsStore.getString("token");
            BaseResult<GetLoginUserInfoResultParams> me = session.call(c -> session.api.getLoginUserInfo(token, c));
            UserSession.saveLoginUserInfo(me.getData());
            String identityId = desktop("POST", "/office/v1/accountlogin/quickLogin/create",
                    "{\"clientType\":\"4\",\"pcModel\":\"DESKTOP-7\",\"userId\":\"u1001\"}").get("data").getAsString();

            ((CommonApiService) ARouter.getInstance().build("/App/common_api").navigation()).logout();
            Intent[] prompt = new Intent[1];
            OfficeSession.await(() -> {
                PopupTaskManager.INSTANCE.flushImmediateTasks(); // as MyApp does each time it comes to the front
                prompt[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return prompt[0] != null;
            }, Duration.ofMillis(50));
            ClientQuickLoginOrLogoutActivity screen = Robolectric.buildActivity(ClientQuickLoginOrLogoutActivity.class, prompt[0]).setup().get();
            assertEquals("DESKTOP-7", ((TextView) screen.findViewById(R.id.client_value)).getText().toString());
            OfficeSession.tap(screen.findViewById(R.id.login_bt));
            OfficeSession.await(screen::isFinishing, Duration.ofMillis(50));

            JsonObject status = desktop("GET", "/office/v1/accountlogin/qrcode/status?identityId=" + identityId, null)
                    .getAsJsonObject("data");
            assertEquals("CONFIRMED", status.get("status").getAsString());
        } finally {
            UserSession.currentUserInfo = null;
            GlobalContext.INSTANCE.stopKoin();
        }
    }
}
