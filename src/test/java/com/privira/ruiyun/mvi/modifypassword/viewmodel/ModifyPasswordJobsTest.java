package com.privira.ruiyun.mvi.modifypassword.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.privira.ruiyun.mvi.OfficeSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import account.AccountResult;
import app.account.action.AccountAction;
import kotlinx.coroutines.Job;

/** Changing the password (ModifyPasswordActivity): SMS code to the user's phone, old password checked, new one set. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModifyPasswordJobsTest {
    private static final String PHONE = "13800000002";

    private OfficeSession session;
    private ModifyPasswordViewModel vm;
    private final List<AccountResult> results = OfficeSession.newList();
    private Job collecting;

    @Before
    public void logIn() throws Exception {
        session = OfficeSession.login(PHONE, "Lisi#2024");
        vm = new ModifyPasswordViewModel(session.api);
        collecting = OfficeSession.collect(vm.getViewStates(), results);
    }

    @After
    public void logOut() {
        collecting.cancel(null);
        session.close();
    }

    private AccountResult next(int count) throws InterruptedException {
        OfficeSession.await(() -> results.size() >= count);
        return results.get(count - 1);
    }

    private String sendCode() throws InterruptedException {
        int count = results.size() + 1;
        vm.dispatch(new AccountAction.SendCaptcha(PHONE));
        assertTrue(next(count) instanceof AccountResult.Done);
        return session.server.store().lastSmsCode(PHONE);
    }

    @Test
    public void passwordChangesWithTheCodeAndTheOldPasswordThenStopsWorking() throws Exception {
        String code = sendCode();
        vm.dispatch(new AccountAction.ModifyPassword("Lisi#2024", code, "Lisi#2025"));
        assertTrue(next(2) instanceof AccountResult.Idle);
        assertTrue(next(3) instanceof AccountResult.Loading);

        // The old password no longer passes the check.
        vm.dispatch(new AccountAction.ModifyPassword("Lisi#2024", sendCode(), "Other#1"));
        AccountResult result = next(5);
        assertEquals(new AccountResult.CheckPwdFail("原密码错误"), result);
    }

    @Test
    public void wrongOldPasswordOrCodeIsRefusedWithTheServersMessage() throws Exception {
        vm.dispatch(new AccountAction.ModifyPassword("wrong", "0000", "Lisi#2025"));
        assertEquals(new AccountResult.CheckPwdFail("原密码错误"), next(1));

        String code = sendCode();
        String wrong = code.equals("0000") ? "0001" : "0000";
        vm.dispatch(new AccountAction.ModifyPassword("Lisi#2024", wrong, "Lisi#2025"));
        assertTrue(next(3) instanceof AccountResult.Idle);
        assertEquals(new AccountResult.ChangePwdFail(-1, "验证码错误或已过期"), next(4));
    }
}
