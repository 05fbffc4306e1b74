package com.privira.ruiyun.mvi.accountlogin.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.TextUtils;

import com.privira.net.model.BaseResult;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.accountlogin.model.AccountGetPhoneParams;
import com.privira.ruiyun.mvi.accountlogin.model.AccountLoginRequestParams;
import com.privira.ruiyun.mvi.accountlogin.model.AccountVerifyCodeParams;
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.util.PrefsStore;
import event.LoginEvent;
import kotlinx.coroutines.Job;
import login.LoginState;

/**
 * Logging in with account and password (AccountLoginActivity, then VerificationCodeActivity): the
 * account's phone is looked up, a code is sent to it, and the code logs the user in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountLoginJobsTest {
    private static final String PHONE = "13800000001";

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

    /** As the two screens send them: the account's phone and password, the code for bizCode 102. */
    private LoginState.PhoneSuccess phoneOf(String account, String password) {
        vm.dispatch(new LoginEvent.LoginRequest(new AccountGetPhoneParams("1", account, password, 1, null, null)));
        return OfficeSession.await(states, LoginState.PhoneSuccess.class);
    }

    private void logIn(LoginState.PhoneSuccess phone, String code) {
        vm.dispatch(new LoginEvent.AccountLogin(new AccountLoginRequestParams("client-app", "sms_code", "all",
                phone.getPhone(), phone.getPassword(), code, "102", "test-device", 1, 1, "")));
    }

    @Test
    public void accountPasswordAndSmsCodeLogIn() throws Exception {
        LoginState.PhoneSuccess phone = phoneOf("zhangsan", "Passw0rd!");
        assertEquals(PHONE, phone.getPhone());

        vm.dispatch(new LoginEvent.VerifyCode(new AccountVerifyCodeParams("102", phone.getPhone(), 1, 1)));
        OfficeSession.await(() -> states.contains(LoginState.LoginReset.instance));
        logIn(phone, session.server.store().lastSmsCode(PHONE));

        // The token the login keeps is the user's.
        OfficeSession.await(() -> !TextUtils.isEmpty(PrefsStore.getString("token")));
        String token = PrefsStore.getString("tokenHead") + PrefsStore.getString("token");
        BaseResult<GetLoginUserInfoResultParams> me = session.call(c -> session.api.getLoginUserInfo(token, c));
        assertEquals("u1001", me.getData().getId());
    }

    @Test
    public void wrongPasswordAndWrongCodeAreRefused() throws Exception {
        vm.dispatch(new LoginEvent.LoginRequest(new AccountGetPhoneParams("1", "zhangsan", "wrong", 1, null, null)));
        assertEquals(new LoginState.LoginFail("账号或密码错误"), OfficeSession.await(states, LoginState.LoginFail.class));

        LoginState.PhoneSuccess phone = phoneOf("zhangsan", "Passw0rd!");
        vm.dispatch(new LoginEvent.VerifyCode(new AccountVerifyCodeParams("102", phone.getPhone(), 1, 1)));
        OfficeSession.await(() -> states.contains(LoginState.LoginReset.instance));
        String code = session.server.store().lastSmsCode(PHONE);
        logIn(phone, code.equals("0000") ? "0001" : "0000");
        assertEquals(new LoginState.LoginFail("验证码错误或已过期"),
                OfficeSession.await(states, LoginState.LoginFail.class, f -> !f.getMessage().equals("账号或密码错误")));
    }
}
