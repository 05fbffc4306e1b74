package com.privira.ruiyun.mvi.main.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.attendance.model.BannerApp;
import com.privira.ruiyun.mvi.main.model.NewsItemModel;
import com.privira.ruiyun.mvi.main.model.NewsModel;
import com.privira.ruiyun.mvi.main.model.OverviewItemModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The home tab: overview, banners and news sections, and a news type's list (HomeFragment, NewsListFragment). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeJobsTest {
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
    public void homeLoadsOverviewBannersAndNewsSections() throws Exception {
        HomeViewModel vm = new HomeViewModel(session.api);
        vm.loadOverviews();
        vm.loadBanner();
        vm.loadNews();
        OfficeSession.await(() -> vm.getOverviews().getValue() != null && vm.getBanners().getValue() != null
                && vm.getNews().getValue() != null);

        List<OverviewItemModel> overviews = vm.getOverviews().getValue();
        assertEquals(2, overviews.size());
        assertEquals("价值观", overviews.get(0).getName());
        // Home banners only (type 1); the workbench's banner stays out.
        List<BannerApp> banners = vm.getBanners().getValue();
        assertEquals(2, banners.size());
        assertEquals("考勤", banners.get(1).getClientDetails().getAppName());
        List<NewsModel> news = vm.getNews().getValue();
        assertEquals("集团要闻", news.get(0).getName());
        assertEquals(2, news.get(0).getTypeList().size());
    }

    @Test
    public void newsListShowsOneTypeNewestFirst() throws Exception {
        NewsListViewModel vm = new NewsListViewModel(session.api);
        vm.loadNewsList(1, "t1");
        OfficeSession.await(() -> vm.getNewsList().getValue() != null);

        List<NewsItemModel> items = vm.getNewsList().getValue();
        assertEquals(2, items.size());
        assertEquals("h2", items.get(0).getId());
        assertEquals("h1", items.get(1).getId());
    }
}
