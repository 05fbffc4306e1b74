package com.privira.ruiyun.mvi.safecenter.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.safecenter.model.WaterMarkUserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Security centre (SafeCenterActivity, AnalyzeCodeFragment): the watermark number of a leaked screenshot names its user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyzeCodeJobsTest {
    private OfficeSession session;

    @Before
    public void logIn() throws Exception {
        session = OfficeSession.login("13800000001", "Passw0rd!");
    }

    @After
    public void logOut() {
        session.close();
    }

    @Test
    public void watermarkNumberTracesTheUser() throws Exception {
        AnalyzeCodeViewModel vm = new AnalyzeCodeViewModel(session.api);
        vm.searchWatermark("W1002");
        OfficeSession.await(() -> vm.getUserInfo().getValue() != null);

        WaterMarkUserInfo user = vm.getUserInfo().getValue();
        assertEquals("李四", user.getFullName());
        assertEquals("lisi", user.getCode());
        assertEquals("总经办/研发中心", user.getOrgNameLinks());
    }
}
