package com.privira.ruiyun.mvi.bi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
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
        OfficeSession.startRoutes();
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/App/bi_data_report").withString("content", content).navigation(app);
        DataReportActivity screen = Robolectric.buildActivity(DataReportActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        OfficeSession.await(() -> tabs.getTabCount() == 2);
        assertEquals("月度销售报表", tabs.getTabAt(0).getText().toString());
        assertEquals("区域销售排名", tabs.getTabAt(1).getText().toString());
        assertEquals("月报", ((TextView) screen.findViewById(R.id.tv_tab_child)).getText().toString());
    }
}
