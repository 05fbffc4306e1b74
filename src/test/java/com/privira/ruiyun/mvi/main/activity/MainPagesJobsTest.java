package com.privira.ruiyun.mvi.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.privira.ruiyun.mvi.OfficeSession;
import com.wuhanyixing.ruiyun.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Pages the main screen's tabs open by their routes, for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class MainPagesJobsTest {
    private OfficeSession session;

    @Before
    public void logIn() throws Exception {
        session = OfficeSession.login("13800000002", "Lisi#2024");
        OfficeSession.startRoutes();
    }

    @After
    public void logOut() {
        GlobalContext.INSTANCE.stopKoin();
        session.close();
    }

    /** The text of the view of that id in the list's row, null while the row (or the list's empty state) has none. */
    private static String rowText(RecyclerView list, int row, int id) {
        TextView text = list.getChildCount() > row ? list.getChildAt(row).findViewById(id) : null;
        return text == null ? null : text.getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static Activity open(String path) throws Exception {
        ARouter.getInstance().build(path).navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(started.getComponent().getClassName()), started).setup().get();
    }

    /** The workbench's app settings: an app added to the common apps is saved and, queried anew, shows in the page's common list. */
    @Test
    public void anAppAddedToTheCommonAppsShowsAmongThem() throws Exception {
        Activity page = open("/App/work_app_setting");

        RecyclerView categories = page.findViewById(R.id.work_rec);
        OfficeSession.await(() -> "常用办公".equals(rowText(categories, 0, R.id.title)), Duration.ofMillis(50));
        RecyclerView firstCategory = categories.getChildAt(0).findViewById(R.id.rec);
        OfficeSession.await(() -> "日程".equals(rowText(firstCategory, 1, R.id.app_name)), Duration.ofMillis(50));
        firstCategory.getChildAt(1).findViewById(R.id.btn_remove_and_add).performClick();

        RecyclerView common = page.findViewById(R.id.select_rec);
        OfficeSession.await(() -> "日程".equals(rowText(common, 0, R.id.app_name)), Duration.ofMillis(50));
        assertEquals(1, common.getChildCount());
    }

    /** My groups (the contacts tab's header): the groups the user is in; a search keeps those whose name holds it. */
    @Test
    public void myGroupsListTheUsersGroupsAndASearchNarrowsThem() throws Exception {
        Activity page = open("/App/group_store");
        RecyclerView groups = page.findViewById(R.id.group_recycler_view);
        OfficeSession.await(() -> "项目组".equals(rowText(groups, 1, R.id.group_store_tv)), Duration.ofMillis(50));
        assertEquals("张三、李四、王五", rowText(groups, 0, R.id.group_store_tv));
        assertEquals("(2)", rowText(groups, 1, R.id.group_store_count));

        ((TextView) page.findViewById(R.id.search_view)).setText("项目");
        OfficeSession.await(() -> groups.getChildCount() == 1, Duration.ofMillis(50));
        assertEquals("项目组", rowText(groups, 0, R.id.group_store_tv));
    }
}
