package com.privira.ruiyun.mvi.systemsetting.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Application;

import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.accountlogin.model.AccountLoginRequestParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.crypto.AesUtils;
import app.util.PrefsStore;
import auth.AuthState;
import ge.SystemSettingAction;
import kotlinx.coroutines.Job;
import retrofit2.HttpException;

/** System settings (SystemSettingActivity): logging out ends the session on the server; closing the account ends the login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SystemSettingJobsTest {
    private OfficeSession session;
    private SystemSettingViewModel vm;
    private final List<AuthState> events = OfficeSession.newList();
    private Job collecting;

    @Before
    public void logIn() throws Exception {
        session = OfficeSession.login("13800000003", "Wangwu@88");
        vm = new SystemSettingViewModel(session.api);
        collecting = OfficeSession.collect(vm.getEvents(), events);
    }

    @After
    public void logOut() {
        collecting.cancel(null);
        session.close();
    }

    private void assertTokenRefused() throws InterruptedException {
        try {
            String token = PrefsStore.getString("tokenHead") + PrefsStore.getString("token");
            session.call(c -> session.api.getLoginUserInfo(token, c));
            fail("the token still works");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        vm.dispatch(SystemSettingAction.Logout.INSTANCE);
        OfficeSession.await(() -> !events.isEmpty());

        assertSame(AuthState.LoggedOut.INSTANCE, events.get(0));
        assertTokenRefused();
    }

    @Test
    public void unregisteredAccountCanNoLongerLogIn() throws Exception {
        vm.dispatch(SystemSettingAction.Unregister.INSTANCE);
        OfficeSession.await(() -> !events.isEmpty());

        assertSame(AuthState.Unregistered.INSTANCE, events.get(0));
        assertTokenRefused();
        AccountLoginRequestParams again = new AccountLoginRequestParams("client-app", "mobile_pwd", "all",
                AesUtils.encryptAes("13800000003"), AesUtils.encryptAes("Wangwu@88"), null, null, "test-device", 1, 1, "");
        try {
            session.call(c -> session.api.loginWithAccount(again, c));
            fail("a closed account logged in");
        } catch (HttpException e) {
            assertEquals(400, e.code());
        }
    }
}
