package com.privira.ruiyun.mvi.official.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.privira.ruiyun.api.DocumentType;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.main.model.Record;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.official.state.OfficialListState;
import document.ViewAction;

/** Official documents (OfficialDocumentListActivity, OfficialListFragment): types of 公文, the list of one type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfficialDocumentJobsTest {
    private OfficeSession session;
    private OfficialDocumentListViewModel vm;
    private List<OfficialListState> states;

    @Before
    public void logIn() throws Exception {
        session = OfficeSession.login("13800000001", "Passw0rd!");
        vm = new OfficialDocumentListViewModel(session.api);
        states = OfficeSession.newList();
        OfficeSession.collect(vm.getState(), states);
    }

    @After
    public void logOut() {
        session.close();
    }

    @Test
    public void typesOfADocumentKindStartWithAll() throws Exception {
        vm.dispatch(new ViewAction.LoadTypes(1));
        OfficeSession.await(() -> !states.isEmpty());

        List<DocumentType> types = ((OfficialListState.DocumentTypesLoaded) states.get(0)).getDocumentTypes();
        assertEquals(3, types.size());
        assertNull(types.get(0).getId());
        assertEquals("全部", types.get(0).getName());
        assertEquals("通知", types.get(1).getName());
        assertEquals("决定", types.get(2).getName());
    }

    @Test
    public void listOfOneTypeThenAnEmptyType() throws Exception {
        vm.dispatch(new ViewAction.LoadList("u1001", 1, 20, true, null, "dt1"));
        OfficeSession.await(() -> !states.isEmpty());
        OfficialListState.OfficialListLoaded loaded = (OfficialListState.OfficialListLoaded) states.get(0);
        List<Record> records = loaded.getListPageRequest().getRecords();
        assertEquals(1, records.size());
        assertEquals("关于做好节假日值班工作的通知", records.get(0).getTitle());
        assertFalse(loaded.getLoadMore());
        assertFalse(loaded.getHasMore());

        // A refresh of a type with no documents shows the empty page.
        vm.dispatch(new ViewAction.LoadList("u1001", 1, 20, true, null, "no-such-type"));
        OfficeSession.await(() -> states.size() > 1);
        assertSame(OfficialListState.ListEmpty.INSTANCE, states.get(1));
    }
}
