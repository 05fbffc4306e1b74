package com.privira.ruiyun.mvi.accountlogin.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.privira.net.model.BaseResult;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.accountlogin.model.AccountLoginRequestParams;
import com.privira.ruiyun.mvi.accountlogin.model.AccountLoginResultParams;
import com.privira.ruiyun.mvi.accountlogin.model.ResetPasswordRequestParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.crypto.AesUtils;
import intent.ResetPasswordAction;
import kotlinx.coroutines.Job;
import login.ResetState;

/** Resetting a forgotten password by SMS (ResetPasswordActivity): phone checked, code sent, new password set. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResetPasswordJobsTest {
    private static final String PHONE = "13800000001";

    private OfficeSession session;
    private ResetPasswordViewModel vm;
    private final List<ResetState> states = OfficeSession.newList();
    private Job collecting;

    @Before
    public void start() throws Exception {
        session = OfficeSession.login(PHONE, "Passw0rd!");
        vm = new ResetPasswordViewModel(session.api);
        collecting = OfficeSession.collect(vm.getStateFlow(), states);
    }

    @After
    public void stop() {
        collecting.cancel(null);
        session.close();
    }

    private ResetState next(int count) throws InterruptedException {
        OfficeSession.await(() -> states.size() >= count);
        return states.get(count - 1);
    }

    private ResetPasswordAction reset(String code, String newPassword) {
        // As ResetPasswordActivity builds it: phone and new password encrypted, the code as typed.
        return new ResetPasswordAction.ResetPasswordRequest(new ResetPasswordRequestParams(
                AesUtils.encryptAes(PHONE), AesUtils.encryptAes(newPassword), code, "103", 1));
    }

    @Test
    public void codeSentToThePhoneResetsThePassword() throws Exception {
        vm.dispatch(new ResetPasswordAction.CheckPhone(PHONE));
        assertSame(ResetState.ResetIdle.instance, next(1));

        vm.dispatch(reset(session.server.store().lastSmsCode(PHONE), "Reset#2024"));
        assertSame(ResetState.ResetDone.instance, next(2));

        AccountLoginRequestParams login = new AccountLoginRequestParams("client-app", "mobile_pwd", "all",
                AesUtils.encryptAes(PHONE), AesUtils.encryptAes("Reset#2024"), null, null, "test-device", 1, 1, "");
        BaseResult<AccountLoginResultParams> result = session.call(c -> session.api.loginWithAccount(login, c));
        assertNotNull(result.getData().getToken());
    }

    @Test
    public void unknownPhoneAndWrongCodeAreRefused() throws Exception {
        vm.dispatch(new ResetPasswordAction.CheckPhone("13900000000"));
        assertEquals(new ResetState.ResetVerifyCodeFail("手机号未注册"), next(1));

        vm.dispatch(new ResetPasswordAction.CheckPhone(PHONE));
        assertSame(ResetState.ResetIdle.instance, next(2));
        String code = session.server.store().lastSmsCode(PHONE);
        vm.dispatch(reset(code.equals("0000") ? "0001" : "0000", "Reset#2024"));
        assertEquals(new ResetState.ResetFail("验证码错误或已过期"), next(3));
    }
}
