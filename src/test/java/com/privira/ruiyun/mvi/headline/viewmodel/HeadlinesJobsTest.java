package com.privira.ruiyun.mvi.headline.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.api.BaseApi;
import com.privira.net.model.BaseResult;
import com.privira.ruiyun.application.MyApp;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.headline.model.HeadlinesDetailModel;
import com.privira.ruiyun.mvi.headline.model.HeadlinesDetailModelKt;
import com.privira.ruiyun.mvi.headline.model.HeadlinesModel;
import com.privira.ruiyun.mvi.headlinedetail.activity.HeadLineDetailActivity;
import com.privira.ruiyun.mvi.headlinedetail.viewmodel.HeadLineDetailViewModel;
import com.privira.ruiyun.mvi.main.viewmodel.PriviRaHeadLinesViewModel;
import com.wuhanyixing.ruiyun.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;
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
        GlobalContext.INSTANCE.stopKoin(); // started by MyApp, for the screens' test
        session.close();
    }

    /**
     * The headlines screen (/App/headline, under the app's own MyApp): in 党建园地 the article opens its detail, read under its
     * title bar with its praise at the foot, and the video plays in its own screen, where like and collect are kept by the office; the screen's back arrow closes it.
     */
    @Test
    @Config(application = MyApp.class)
    public void aVideoHeadlinePlaysInItsScreenWithLikeAndCollectKept() throws Exception {
        OfficeSession.startRoutes();
        Activity columns = OfficeSession.open("/App/headline");
        View headlines = columns.getWindow().getDecorView();
        OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(headlines), "党建园地") != null, Duration.ofMillis(50));
        OfficeSession.tapText(headlines, "党建园地");
        OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(headlines), "党史学习教育专题片") != null, Duration.ofMillis(50));
        // A row's like and collect counts stand beside their icons, under its publisher.
        View row = OfficeSession.shownText(headlines, "主题党日活动");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        Rect likeIcon = OfficeSession.onScreen(row.findViewById(R.id.give_like_iv));
        Rect likes = OfficeSession.onScreen(row.findViewById(R.id.give_like_num_tv));
        assertTrue("the like count is not beside its icon", likes.left >= likeIcon.right && likes.top < likeIcon.bottom);
        OfficeSession.onScreen(row.findViewById(R.id.collect_iv));
        OfficeSession.tapText(headlines, "主题党日活动");
        Activity article = OfficeSession.openStarted();
        assertEquals(HeadLineDetailActivity.class, article.getClass());
        View page = article.getWindow().getDecorView();
        OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(page), "主题党日活动") != null, Duration.ofMillis(50));
        // The article reads from the top, under its title bar; its praise sits in the bar at the foot.
        int titleBottom = OfficeSession.onScreen(article.findViewById(R.id.title_bar)).bottom;
        assertTrue(titleBottom <= OfficeSession.onScreen(OfficeSession.shownText(page, "主题党日活动")).top);
        assertTrue(OfficeSession.onScreen(article.findViewById(R.id.iv_praise)).top > OfficeSession.onScreen(article.findViewById(R.id.tv_time)).bottom);
        OfficeSession.tap(article.findViewById(R.id.iv_praise));
        OfficeSession.await(() -> "1".contentEquals(((TextView) article.findViewById(R.id.tv_likes)).getText()), Duration.ofMillis(50));

        OfficeSession.tapText(headlines, "党史学习教育专题片");
        Activity video = OfficeSession.openStarted();
        View screen = video.getWindow().getDecorView();
        OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(screen), "党群工作部") != null, Duration.ofMillis(50));
        VideoView player = (VideoView) ((ViewGroup) video.findViewById(R.id.detail_player)).getChildAt(0);
        assertEquals("http://127.0.0.1:18080/files/h4.mp4", shadowOf(player).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(player).getCurrentVideoState());

        OfficeSession.tap(video.findViewById(R.id.give_like_iv));
        OfficeSession.await(() -> "1".contentEquals(((TextView) video.findViewById(R.id.give_like_tv)).getText()), Duration.ofMillis(50));
        OfficeSession.tap(video.findViewById(R.id.give_collect_iv));
        OfficeSession.await(() -> "1".contentEquals(((TextView) video.findViewById(R.id.give_collect_tv)).getText()), Duration.ofMillis(50));
        HeadlinesDetailModel kept = session.<BaseResult<HeadlinesDetailModel>>call(c -> session.api.getHeadlineDetail("h4", BaseApi.Companion.getToken(), c)).getData();
        assertTrue(HeadlinesDetailModelKt.isPraised(kept) && HeadlinesDetailModelKt.isCollected(kept));

        // The headlines screen's back arrow closes it.
        OfficeSession.tap(columns.findViewById(R.id.back_icon));
        assertTrue(columns.isFinishing());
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
