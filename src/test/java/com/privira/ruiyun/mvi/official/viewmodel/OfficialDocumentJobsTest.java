package com.privira.ruiyun.mvi.official.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.privira.base.api.BaseApi;
import com.privira.net.model.UploadResultV2;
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

import app.official.state.DocumentState;
import app.official.state.OfficialListState;
import document.OfficialDocumentAction;
import document.ViewAction;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Official documents (OfficialDocumentListActivity, OfficialListFragment): types of 公文, the list of one type; an attachment's address. */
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

    /** The document text page asks where an attachment (an uploaded file's key and bucket) can be read. */
    @Test
    public void attachmentAccessInfoNamesTheUploadedFile() throws Exception {
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", "值班表.xlsx", RequestBody.create(new byte[] {1, 2, 3}, null));
        UploadResultV2 uploaded = session.<com.privira.net.model.BaseResult<UploadResultV2>>call(c -> session.api.fileUpload("official", "attachment", file, BaseApi.Companion.getToken(), c)).getData();
        OfficialDocumentTextViewModel text = new OfficialDocumentTextViewModel(session.api);
        List<DocumentState> seen = OfficeSession.record(text.getState());
        text.dispatch(new OfficialDocumentAction.GetFileAccessInfo(uploaded.getFileKey(), "official", "值班表"));
        DocumentState.FileAccessInfoLoaded loaded = OfficeSession.await(seen, DocumentState.FileAccessInfoLoaded.class);
        assertEquals("值班表.xlsx", loaded.result.getFileName());
        assertEquals(uploaded.getUrl(), loaded.result.getUrl());
    }
}
