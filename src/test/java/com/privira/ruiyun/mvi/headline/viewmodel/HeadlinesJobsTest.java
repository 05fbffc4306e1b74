package com.privira.ruiyun.mvi.headline.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.headline.model.HeadlinesDetailModel;
import com.privira.ruiyun.mvi.headline.model.HeadlinesModel;
import com.privira.ruiyun.mvi.headlinedetail.viewmodel.HeadLineDetailViewModel;
import com.privira.ruiyun.mvi.main.viewmodel.PriviRaHeadLinesViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.detail2.DetailAction;
import app.headline.HeadlineDetailState;
import app.headline.HeadlinesState;
import app.headlines.HeadlinesAction;
import app.headlines.HeadlinesEvent;

/** Headlines: the columns (HeadlinesActivity), one column's list (PriviRaHeadLinesFragment), detail and praise (HeadLineDetailActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeadlinesJobsTest {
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
    public void columnsComeAfterTheAllTab() throws Exception {
        HeadlinesViewModel vm = new HeadlinesViewModel(session.api);
        List<HeadlinesState> states = OfficeSession.newList();
        OfficeSession.collect(vm.getUiStates(), states);
        vm.dispatch(HeadlinesAction.HeadlinesIdle.INSTANCE);
        OfficeSession.await(() -> !states.isEmpty());

        List<HeadlinesModel> columns = ((HeadlinesState.HeadlinesSuccessState) states.get(0)).getHeadlines();
        assertEquals(3, columns.size());
        assertEquals("全部", columns.get(0).getColumnName());
        assertEquals("公司新闻", columns.get(1).getColumnName());
    }

    @Test
    public void columnListLoadsNewestFirstAndMarksItsLastPage() throws Exception {
        PriviRaHeadLinesViewModel vm = new PriviRaHeadLinesViewModel(session.api);
        List<HeadlineDetailState> states = OfficeSession.newList();
        OfficeSession.collect(vm.getStateFlow(), states);
        vm.dispatch(new HeadlinesEvent.HeadlinesLoad("col1"));
        OfficeSession.await(() -> states.size() >= 3);

        assertSame(HeadlineDetailState.RefreshState.INSTANCE, states.get(0));
        List<HeadlinesDetailModel> list = ((HeadlineDetailState.LoadSuccessState) states.get(1)).getData();
        assertEquals(2, list.size());
        assertEquals("h1", list.get(0).getId());
        assertEquals("h2", list.get(1).getId());
        // One page in all: the list says there is no more to load.
        assertSame(HeadlineDetailState.ErrorState.INSTANCE, states.get(2));
    }

    @Test
    public void detailLoadsAndPraiseTogglesOnTheServer() throws Exception {
        HeadLineDetailViewModel vm = new HeadLineDetailViewModel(session.api);
        List<mvi.headline.HeadlineDetailState> states = OfficeSession.newList();
        OfficeSession.collect(vm.getUiEvents(), states);
        vm.dispatch(new DetailAction.LoadDetail("h1"));
        OfficeSession.await(() -> states.size() >= 4);
        assertEquals("公司召开年度工作会议",
                ((mvi.headline.HeadlineDetailState.LoadingSuccess) states.get(1)).getDetailModel().getTitle());
        mvi.headline.HeadlineDetailState.UpdatePraise before = (mvi.headline.HeadlineDetailState.UpdatePraise) states.get(2);
        assertFalse(before.getToggle());

        // Clear is the praise toggle: the first praises, the second takes it back.
        vm.dispatch(DetailAction.Clear.INSTANCE);
        OfficeSession.await(() -> states.size() >= 5);
        mvi.headline.HeadlineDetailState.UpdatePraise praised = (mvi.headline.HeadlineDetailState.UpdatePraise) states.get(4);
        assertTrue(praised.getToggle());
        assertEquals(before.getNum() + 1, praised.getNum());
        vm.dispatch(DetailAction.Clear.INSTANCE);
        OfficeSession.await(() -> states.size() >= 6);
        mvi.headline.HeadlineDetailState.UpdatePraise unpraised = (mvi.headline.HeadlineDetailState.UpdatePraise) states.get(5);
        assertFalse(unpraised.getToggle());
        assertEquals(before.getNum(), unpraised.getNum());
    }
}
