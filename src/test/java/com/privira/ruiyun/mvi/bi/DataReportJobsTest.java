package com.privira.ruiyun.mvi.bi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.privira.base.widget.WheelView;
import com.privira.ruiyun.application.MyApp;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.bi.activity.DataReportActivity;
import com.wuhanyixing.ruiyun.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** BI data reports: the page a web page's reportPreviewPdf opens (/App/bi_data_report) lists the chosen module's reports from the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class DataReportJobsTest {
    private OfficeSession session;

    @Before
    public void signIn() throws Exception {
        session = OfficeSession.login("13800000001", "Passw0rd!");
    }

    @After
    public void stop() {
        session.close();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void reportPageShowsTheModulesReportsAsTabs() throws Exception {
        String content = "{\"options\":[{\"key\":{\"id\":\"sales\",\"name\":\"销售\",\"param\":\"\"},"
                + "\"valueList\":[{\"id\":\"m\",\"name\":\"月报\",\"param\":\"sales-month\"}]}],\"parentId\":\"sales\",\"id\":null}";
        TabLayout tabs = reportPageWithTwoTabs(content).findViewById(R.id.tab_layout);
        assertEquals("月度销售报表", tabs.getTabAt(0).getText().toString());
        assertEquals("区域销售排名", tabs.getTabAt(1).getText().toString());
        assertEquals("月报", ((TextView) tabs.getRootView().findViewById(R.id.tv_tab_child)).getText().toString());
        View report = tabs.getRootView().findViewById(R.id.pdf_container); // where the reader opens the first tab's report
        assertEquals(OfficeSession.laidOutWindow(report).getHeight(), OfficeSession.onScreen(report).bottom); // under the tabs down to the foot
    }

    /** The report kind's chooser (BiModelChooseDialog, from the kind's tab): the wheel turned to 人力 and confirmed, the tabs are that kind's reports. */
    @Test
    public void chosenReportKindListsItsReports() throws Exception {
        String content = "{\"options\":[{\"key\":{\"id\":\"all\",\"name\":\"经营\",\"param\":\"\"},\"valueList\":["
                + "{\"id\":\"m\",\"name\":\"月报\",\"param\":\"sales-month\"},{\"id\":\"h\",\"name\":\"人力\",\"param\":\"hr-month\"}]}],\"parentId\":\"all\",\"id\":null}";
        DataReportActivity screen = reportPageWithTwoTabs(content);
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        screen.findViewById(R.id.tv_tab_child).performClick();
        View chooser = OfficeSession.topPopup(screen);
        WheelView wheel = chooser.findViewById(R.id.wheel_view_one);
        wheel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        wheel.layout(0, 0, 1080, wheel.getMeasuredHeight());
        wheel.scrollTo(0, wheel.getMeasuredHeight() / 5);
        chooser.findViewById(R.id.tv_sure).performClick();
        OfficeSession.await(() -> tabs.getTabCount() == 1);
        assertEquals("月度人力报表", tabs.getTabAt(0).getText().toString());
        assertEquals("人力", ((TextView) screen.findViewById(R.id.tv_tab_child)).getText().toString());
    }

    /** A module the office holds no reports for: the page says so. */
    @Test
    public void aModuleWithNoReportsSaysSo() throws Exception {
        String content = "{\"options\":[{\"key\":{\"id\":\"all\",\"name\":\"经营\",\"param\":\"\"},"
                + "\"valueList\":[{\"id\":\"x\",\"name\":\"季报\",\"param\":\"none\"}]}],\"parentId\":\"all\",\"id\":null}";
        View page = reportPage(content).getWindow().getDecorView();
        OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(page), "暂无数据") != null);
    }

    /** The page a web page's reportPreviewPdf opens with that content, once it shows two tabs. */
    private static DataReportActivity reportPageWithTwoTabs(String content) throws Exception {
        DataReportActivity screen = reportPage(content);
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        OfficeSession.await(() -> tabs.getTabCount() == 2);
        return screen;
    }

    /** The page a web page's reportPreviewPdf opens with that content. */
    private static DataReportActivity reportPage(String content) throws Exception {
        OfficeSession.startRoutes();
        Application app = RuntimeEnvironment.getApplication();
        // The report pages download their PDF through the downloader's service, which the system binds (here, in this process).
        Intent service = new Intent(app, FileDownloadService.SeparateProcessService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service, service.getComponent(),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(service));
        ARouter.getInstance().build("/App/bi_data_report").withString("content", content).navigation(app);
        return Robolectric.buildActivity(DataReportActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }
}
