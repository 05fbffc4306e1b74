package com.privira.ruiyun.mvi.main.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.attendance.model.WorkTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.action3.AppRequest;
import app.mvi.result.WorkbenchState;
import app.util.PrefsStore;

/** The workbench tab (WorkBenchFragment): app categories with the apps the user may open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorkbenchJobsTest {
    private OfficeSession session;

    @Before
    public void logIn() throws Exception {
        session = OfficeSession.login("13800000002", "Lisi#2024");
    }

    @After
    public void logOut() {
        session.close();
    }

    @Test
    public void categoriesHoldOnlyTheAppsTheUserMayOpen() throws Exception {
        WorkViewModel vm = new WorkViewModel(session.api);
        List<WorkbenchState> events = OfficeSession.newList();
        OfficeSession.collect(vm.getEvents(), events);
        vm.dispatch(new AppRequest.QueryControlByParent(0, ""));
        OfficeSession.await(() -> !events.isEmpty());

        List<WorkTable> tables = ((WorkbenchState.ControlTablesLoaded) events.get(0)).getTables();
        assertEquals("常用办公", tables.get(0).getCategorizeName());
        assertEquals(5, tables.get(0).getAppWorktableVOS().size());
        // 经营报表 is open to another user only, so its category has nothing for this one.
        assertEquals(0, tables.get(1).getAppWorktableVOS().size());
    }

    @Test
    public void aFailedLoadFallsBackToTheLastAppsShown() throws Exception {
        WorkViewModel vm = new WorkViewModel(session.api);
        List<WorkbenchState> events = OfficeSession.newList();
        OfficeSession.collect(vm.getEvents(), events);
        vm.control(0);
        OfficeSession.await(() -> !events.isEmpty());

        // The session ends (the backend refuses the token); the workbench shows the cached apps.
        PrefsStore.put("token", "expired");
        vm.control(0);
        OfficeSession.await(() -> events.size() > 1);
        List<WorkTable> cached = ((WorkbenchState.ControlTablesLoaded) events.get(1)).getTables();
        assertEquals("常用办公", cached.get(0).getCategorizeName());
        assertEquals(5, cached.get(0).getAppWorktableVOS().size());
    }
}
