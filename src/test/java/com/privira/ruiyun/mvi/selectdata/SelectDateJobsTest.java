package com.privira.ruiyun.mvi.selectdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.haibin.calendarview.CalendarDataManager;
import com.haibin.calendarview.CalendarView;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ChatTestSupport;
import com.hyphenate.easeui.ext.section.chat.activity.ChatActivity;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.searchchatrecord.activity.SearchChatRecordActivity;
import com.privira.ruiyun.mvi.selectdata.activity.SelectDataActivity;
import com.wuhanyixing.ruiyun.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Searching a chat's history by date: the calendar offers the days the office keeps the chat's records for; a day opens the chat there. */
@RunWith(RobolectricTestRunner.class)
public class SelectDateJobsTest {
    private OfficeSession session;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        session = OfficeSession.login("13800000001", "Passw0rd!");
        ChatTestSupport.signIn("u1001", "张三");
        OfficeSession.startRoutes();
    }

    @After
    public void signOut() {
        ChatTestSupport.signOut();
        session.close();
    }

    @Test
    public void theCalendarOffersTheChatsDaysAndADayOpensTheChatThere() {
        EMMessage first = ChatTestSupport.sendText("收到", "u1002");
        ChatTestSupport.sendText("明天见", "u1002");
        Intent search = new Intent(app, SearchChatRecordActivity.class).putExtra("id", "u1002").putExtra("isC2C", true)
                .putExtra("key_chat_title", "李四");
        Activity records = Robolectric.buildActivity(SearchChatRecordActivity.class, search).setup().get();
        OfficeSession.tapText(records.getWindow().getDecorView(), "日期");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SelectDataActivity.class.getName(), started.getComponent().getClassName());

        Activity dates = Robolectric.buildActivity(SelectDataActivity.class, started).setup().get();
        OfficeSession.await(() -> !CalendarDataManager.getInstance().getDates().isEmpty());
        View title = OfficeSession.shownText(OfficeSession.laidOutWindow(dates.findViewById(R.id.title_bar)), "日期");
        assertNotNull("no title 日期 shown", title);
        assertTrue(OfficeSession.onScreen(title).bottom <= OfficeSession.onScreen(dates.findViewById(R.id.calendarView)).top);
        // the seeded records of 张三 and 李四 are of 2026-12-01, the two just said of this day
        assertEquals("[" + new SimpleDateFormat("yyyyMMdd").format(new Date(first.getMsgTime())) + ", 20261201]", CalendarDataManager.getInstance().getDates().toString());
        ((CalendarView) dates.findViewById(R.id.calendarView)).scrollToCalendar(2026, 12, 1);
        OfficeSession.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u1002", chat.getStringExtra("conversationId"));
        assertEquals(first.getMsgId(), chat.getStringExtra("history_msg_id"));
    }
}
