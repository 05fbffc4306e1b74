package com.privira.ruiyun.mvi.helpecenter.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.helpecenter.model.HelperCenterModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import helpcenter.state.HelpCenterState;
import kotlinx.coroutines.Job;
import uistate.UiState;

/** The help centre (HelperCenterActivity): its question, handbook and notification-guide links. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelperCenterJobsTest {
    private OfficeSession session;
    private Job collecting;

    @Before
    public void logIn() throws Exception {
        session = OfficeSession.login("13800000001", "Passw0rd!");
    }

    @After
    public void logOut() {
        collecting.cancel(null);
        session.close();
    }

    @Test
    public void helpCentreLoadsItsLinks() throws Exception {
        HelperCenterViewModel vm = new HelperCenterViewModel(session.api);
        List<HelpCenterState> states = OfficeSession.newList();
        collecting = OfficeSession.collect(vm.getStateFlow(), states);
        vm.dispatch(UiState.Idle.INSTANCE);
        OfficeSession.await(() -> !states.isEmpty());

        HelperCenterModel links = ((HelpCenterState.GetHelperCenter) states.get(0)).getHelperCenter();
        assertEquals("操作手册", links.getHandBook());
        assertEquals("https://help.example/notification", links.getMessageOpenLink());
    }
}
