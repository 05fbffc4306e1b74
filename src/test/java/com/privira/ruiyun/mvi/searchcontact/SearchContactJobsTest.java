package com.privira.ruiyun.mvi.searchcontact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.privira.net.model.GroupMemberResult;
import com.privira.ruiyun.application.MyApp;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.main.activity.MainActivity;
import com.privira.ruiyun.mvi.searchcontact.activity.SearchContactActivity;
import com.privira.ruiyun.mvi.searchcontact.adapter.GroupSearchResultAdapter;
import com.wuhanyixing.ruiyun.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/** The contacts tab's search (/im/search_contact), opened by the tab's search entry: a typed keyword lists the user's group chats that hold it, as drawn rows
 * under their section's title, and 取消 closes the search. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchContactJobsTest {
    private OfficeSession session;

    @Before
    public void signIn() throws Exception {
        session = OfficeSession.login("13800000001", "Passw0rd!");
    }

    @After
    public void stop() {
        session.close();
    }

    @Test
    @Config(application = MyApp.class)
    public void aTypedKeywordListsTheMatchingGroupChatsAndCancelCloses() throws Exception {
        try {
            session.signInReturningUser("13800000001", "Passw0rd!"); // the user's info, which the main screen reads; no welcome popup
            OfficeSession.startRoutes();
            Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            OfficeSession.tap(main.findViewById(R.id.navigation_book));
            OfficeSession.tapText(main.findViewById(R.id.book_rv), "搜索");
            SearchContactActivity screen = (SearchContactActivity) OfficeSession.openStarted();
            ((EditText) screen.findViewById(R.id.account_et)).setText("李四");
            RecyclerView groups = screen.findViewById(R.id.im_group_rc_search);
            OfficeSession.await(() -> groups.getAdapter().getItemCount() > 0, Duration.ofMillis(50));

            List<GroupMemberResult> rows = ((GroupSearchResultAdapter) groups.getAdapter()).getItems();
            assertEquals(1, rows.size());
            assertEquals("张三、李四、王五", rows.get(0).getName());
            assertEquals(1, OfficeSession.drawnRows(groups).size());
            assertNotNull(OfficeSession.shownText(OfficeSession.laidOutWindow(groups), "群聊"));
            OfficeSession.tapText(groups, "取消");
            assertTrue(screen.isFinishing());
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }
}
