package com.privira.ruiyun.mvi.accountlogin.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.hyphenate.chat.EMClient;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.accountlogin.model.AccountGetPhoneParams;
import com.privira.ruiyun.mvi.accountlogin.model.AccountLoginRequestParams;
import com.privira.ruiyun.mvi.accountlogin.model.AccountVerifyCodeParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.di2.UserSession;
import app.util.PrefsStore;
import event.LoginEvent;
import kotlinx.coroutines.Job;
import login.LoginState;

/**
 * Logging in with account and password (AccountLoginActivity, then VerificationCodeActivity, both on
 * AccountLoginViewModel): the account's phone looked up, an SMS code sent, the code typed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountLoginJobsTest {
    private OfficeSession session;
    private AccountLoginViewModel vm;
    private final List<LoginState> states = OfficeSession.newList();
    private Job collecting;

    @Before
    public void start() throws Exception {
        session = OfficeSession.start();
        vm = new AccountLoginViewModel(session.api);
        collecting = OfficeSession.collect(vm.getEventFlow(), states);
    }

    @After
    public void stop() {
        collecting.cancel(null);
        session.close();
    }

    private LoginState next(int count) throws InterruptedException {
        OfficeSession.await(() -> states.size() >= count);
        return states.get(count - 1);
    }

    @Test
    public void accountPasswordAndSmsCodeLogIn() throws Exception {
        // As the login screen sends them: account and password as typed.
        vm.dispatch(new LoginEvent.LoginRequest(new AccountGetPhoneParams("1", "zhangsan", "Passw0rd!", 1, null, null)));
        LoginState.PhoneSuccess phone = (LoginState.PhoneSuccess) next(1);
        assertEquals("13800000001", phone.phone);

        // As the code screen sends them: the phone handed on, the code asked for, then typed.
        vm.dispatch(new LoginEvent.VerifyCode(new AccountVerifyCodeParams("102", phone.phone, 1, 1)));
        assertSame(LoginState.LoginReset.instance, next(2));
        String code = session.server.store().lastSmsCode("13800000001");
        vm.dispatch(new LoginEvent.AccountLogin(new AccountLoginRequestParams("client-app", "sms_code", "all",
                phone.phone, phone.password, code, "102", "test-device", 1, 1, "")));

        assertEquals(LoginState.LoginSuccess.class, next(3).getClass());
        assertNotNull(PrefsStore.getString("token"));
        assertEquals("张三", UserSession.INSTANCE.getLoginUserInfo().getFullName());
    }

    @Test
    public void userWithoutImPasswordIsNotSignedIntoIm() throws Exception {
        // The user's profile carries no IM password: the office login goes on, the IM login fails.
        session.server.store().userByPhone("13800000001").zimPwd = null;
        EMClient.getInstance().logout(true);
        accountPasswordAndSmsCodeLogIn();
        assertFalse(EMClient.getInstance().isLoggedIn());
    }

    @Test
    public void wrongPasswordAndWrongCodeAreRefused() throws Exception {
        vm.dispatch(new LoginEvent.LoginRequest(new AccountGetPhoneParams("1", "zhangsan", "wrong", 1, null, null)));
        assertEquals(new LoginState.LoginFail("账号或密码错误"), next(1));

        vm.dispatch(new LoginEvent.LoginRequest(new AccountGetPhoneParams("1", "zhangsan", "Passw0rd!", 1, null, null)));
        LoginState.PhoneSuccess phone = (LoginState.PhoneSuccess) next(2);
        vm.dispatch(new LoginEvent.VerifyCode(new AccountVerifyCodeParams("102", phone.phone, 1, 1)));
        next(3);
        String code = session.server.store().lastSmsCode("13800000001");
        vm.dispatch(new LoginEvent.AccountLogin(new AccountLoginRequestParams("client-app", "sms_code", "all",
                phone.phone, phone.password, code.equals("0000") ? "0001" : "0000", "102", "test-device", 1, 1, "")));
        assertEquals(new LoginState.LoginFail("验证码错误或已过期"), next(4));
    }
}
