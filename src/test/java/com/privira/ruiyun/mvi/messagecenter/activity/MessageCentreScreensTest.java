package com.privira.ruiyun.mvi.messagecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ext.section.router.EMCore;
import com.privira.base.api.BaseApi;
import com.privira.browser.browser.WebActivity;
import com.privira.net.model.BaseListEntity;
import com.privira.net.model.BaseResult;
import com.privira.ruiyun.mvi.attendance.model.ApprovalDataList;
import com.privira.ruiyun.mvi.attendance.request.ApprovalSubmitParams;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.messagecenter.activity.activity.activity.MeetingMessageDetailActivity;
import com.privira.ruiyun.mvi.messagecenter.activity.activity.activity.MeetingTabActivity;
import com.privira.ruiyun.mvi.renlario.activity.MeetingManagerActivity;
import com.privira.ruiyun.mvi.schedule.activity.ScheduleDetailActivity;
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
import java.util.List;
import java.util.Map;

/** The message centre's screens, opened by name as the conversation list opens them, showing the office's feed. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreScreensTest {
    private OfficeSession session;

    @Before
    public void logIn() throws Exception {
        session = OfficeSession.login("13800000001", "Passw0rd!");
    }

    @After
    public void logOut() {
        GlobalContext.INSTANCE.stopKoin();
        session.close();
    }

    /** Opens the screen the conversation list opens for one of its channels. */
    private static Activity open(String name) throws Exception {
        EMCore.startActivity(name, new Bundle());
        return OfficeSession.openStarted();
    }

    @Test
    public void officialChannelListsItsMessages() throws Exception {
        send("1", "OFFICIAL", "2024-05-06 16:00:00", "{\"title\":\"电梯检修\",\"content\":\"周六停用电梯\",\"fromUser\":\"后勤部\"}");
        Activity screen = open("RuiYunOfficialActivity");
        RecyclerView list = screen.findViewById(R.id.rec);
        OfficeSession.await(() -> list.getChildCount() > 0, Duration.ofMillis(50));
        assertTrue(OfficeSession.drawnRows(list).size() > 1);
        assertEquals("行政部", ((TextView) list.getChildAt(0).findViewById(R.id.fromuser)).getText().toString());
        assertEquals("5月1日至5日放假，6日正常上班", ((TextView) list.getChildAt(0).findViewById(R.id.content)).getText().toString());
    }

    /** The official-document channel lists the notices its IM conversation holds, each as its row. */
    @Test
    public void officialDocumentChannelListsItsConversationsNotices() throws Exception {
        EMMessage notice = EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("app_official_document");
        body.setParams(Map.of("id", "doc3", "title", "办公区电梯检修公告", "iconType", "1"));
        notice.setBody(body);
        EMClient.getInstance().chatManager().getConversation("app_official_document", EMConversation.EMConversationType.Chat, true).insertMessage(notice);

        Activity screen = open("MessageOfficialDocumentActivity");
        RecyclerView list = screen.findViewById(R.id.rec);
        OfficeSession.await(() -> list.getChildCount() > 0, Duration.ofMillis(50));
        String title = ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString();
        assertTrue(title, title.endsWith("办公区电梯检修公告"));
    }

    /** The company news channel lists the last page of news its IM conversation holds; a pull down brings the page before it, and 查看更多 leaves for the home tab. */
    @Test
    public void newsChannelListsItsConversationsNewsAndAPullBringsOlderOnes() throws Exception {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("app_home_of_privira", EMConversation.EMConversationType.Chat, true);
        for (int i = 0; i <= 20; i++) {
            EMMessage news = EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM);
            EMCustomMessageBody body = new EMCustomMessageBody("app_home_of_privira");
            body.setParams(Map.of("id", "n" + i, "title", i == 0 ? "园区开放日" : "周报" + i, "publishDepartment", "宣传部", "publishTime", "2024-05-10"));
            news.setBody(body);
            conversation.insertMessage(news);
        }

        Activity screen = open("MessageNewsActivity");
        RecyclerView list = screen.findViewById(R.id.recycle);
        OfficeSession.await(() -> !OfficeSession.drawnRows(list).isEmpty(), Duration.ofMillis(50));
        assertTrue(OfficeSession.drawnRows(list).size() > 2);
        assertNull(drawnRow(list, R.id.tv_content, "园区开放日"));
        assertEquals("宣传部", text(pulledTo(list, R.id.tv_content, "园区开放日"), R.id.tv_name));
        OfficeSession.tapText(list, "查看更多");
        assertTrue(screen.isFinishing());
    }

    /** The meeting channel lists the meeting messages, newest first: a notice opens its detail, an invitation its meeting on the meeting tabs. */
    @Test
    public void meetingChannelOpensANoticesDetailAndAnInvitationsMeeting() throws Exception {
        OfficeSession.startRoutes();
        Activity screen = open("MeetingNoticeMsgActivity");
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        OfficeSession.await(() -> list.getChildCount() == 2, Duration.ofMillis(50));
        View invitation = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("周例会", text(invitation, R.id.tv_title));
        assertEquals("3楼大会议室", text(invitation, R.id.tv_address));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MeetingMessageDetailActivity.class.getName(), started.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(MeetingMessageDetailActivity.class, started).setup().get();
        OfficeSession.await(() -> "会议纪要已发布".contentEquals(((TextView) detail.findViewById(R.id.title)).getText()), Duration.ofMillis(50));
        assertEquals("2024-05-11 10:00:00", text(detail.getWindow().getDecorView(), R.id.time));
        assertEquals("周例会纪要已发布，请查阅并确认分工", text(detail.getWindow().getDecorView(), R.id.content));

        invitation.performClick();
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MeetingTabActivity.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(MeetingTabActivity.class, started).setup();
        Intent meeting = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MeetingManagerActivity.class.getName(), meeting.getComponent().getClassName());
        assertEquals("m1", meeting.getStringExtra("id"));
    }

    /** The office's approval tasks of mine: 1 waiting on me, 2 handled by me. */
    private List<ApprovalDataList> tasks(int type) throws InterruptedException {
        ApprovalSubmitParams query = new ApprovalSubmitParams();
        query.setReadFlag("2");
        query.setType(type);
        BaseResult<BaseListEntity<ApprovalDataList>> result = session.call(c -> session.api.listApprovalTasks(query, BaseApi.Companion.getToken(), c));
        return result.getData().getRecords();
    }

    /** The approval channel lists the tasks its IM conversation announces; approving one there passes it on the server. */
    @Test
    public void approvalChannelListsATaskAndApprovingItPassesItOnTheServer() throws Exception {
        ApprovalDataList leave = tasks(1).get(1);
        EMMessage task = EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("app_approve");
        body.setParams(Map.of("taskId", leave.getTaskId(), "processInstanceId", leave.getProcessInstanceId(), "title", "王五的请假申请", "remark", "年假 1天"));
        task.setBody(body);
        task.setAttribute("ext", "{\"approved\":\"1\",\"reject\":\"1\",\"detail\":\"0\"}");
        EMClient.getInstance().chatManager().getConversation("app_approve", EMConversation.EMConversationType.Chat, true).insertMessage(task);

        Activity screen = open("ApproveMessageActivity");
        RecyclerView list = screen.findViewById(R.id.rec);
        OfficeSession.await(() -> list.getChildCount() > 0, Duration.ofMillis(50));
        assertEquals("王五的请假申请", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        list.getChildAt(0).findViewById(R.id.btn_fill).performClick();
        View dialog = screen.getWindow().getDecorView();
        ((TextView) dialog.findViewById(R.id.edit_input)).setText("同意");
        dialog.findViewById(R.id.sure).performClick();
        OfficeSession.await(() -> "已通过".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.btn_fill)).getText()), Duration.ofMillis(50));

        assertEquals(2, tasks(1).size());
        assertEquals(Integer.valueOf(2), tasks(2).get(0).getFlowStatus());
    }

    /** Sends every user a message-centre message of that feed (source) and template. */
    private void send(String source, String template, String sendTime, String content) {
        JsonObject message = new JsonObject();
        message.addProperty("messageId", source + "@" + sendTime);
        message.addProperty("source", source);
        message.addProperty("templateCode", template);
        message.addProperty("sendTime", sendTime);
        message.addProperty("content", content);
        session.server.store().home.messages.add(message);
    }

    /** The first row of a channel's list, once the office's messages have come; no blank line shows under the list. */
    private static View firstRow(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rec);
        OfficeSession.await(() -> list.getChildCount() > 0, Duration.ofMillis(50));
        assertNoBlankLineUnder(screen);
        return list.getChildAt(0);
    }

    /** Each text a user sees under a channel's list shows a word: none is a blank line. */
    private static void assertNoBlankLineUnder(Activity screen) {
        View list = screen.findViewById(R.id.refresh_layout);
        int foot = OfficeSession.onScreen(list).bottom;
        ViewGroup page = (ViewGroup) list.getParent();
        for (int i = 0; i < page.getChildCount(); i++) {
            View under = page.getChildAt(i);
            Rect shown = new Rect();
            if (under instanceof TextView && under.isShown() && under.getGlobalVisibleRect(shown) && shown.top >= foot && !shown.isEmpty()) {
                assertTrue("blank line under the list: " + under, ((TextView) under).length() > 0);
            }
        }
    }

    /** A user swipes up to the list's top, pulls it down, and swipes down through it to the row whose view of that id shows text ending so. */
    private static View pulledTo(RecyclerView list, int id, String end) {
        while (list.canScrollVertically(-1)) {
            list.scrollBy(0, -list.getHeight());
        }
        OfficeSession.pull(list);
        OfficeSession.await(() -> {
            list.scrollBy(0, list.getHeight());
            return drawnRow(list, id, end) != null;
        }, Duration.ofMillis(50));
        return drawnRow(list, id, end);
    }

    /** The row the list draws whose view of that id shows text ending so, or null. */
    private static View drawnRow(RecyclerView list, int id, String end) {
        for (View row : OfficeSession.drawnRows(list)) {
            if (text(row, id).endsWith(end)) {
                return row;
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The text the row adds under its title (rich or key/value content). */
    private static String addedText(View row) {
        return ((TextView) ((ViewGroup) row.findViewById(R.id.item_container)).getChildAt(0)).getText().toString();
    }

    /** The schedule channel's row shows the schedule its message names, and its 查看详情 opens that schedule. */
    @Test
    public void scheduleChannelShowsTheScheduleItsMessageNamesAndOpensIt() throws Exception {
        OfficeSession.startRoutes();
        Activity screen = open("MessageScheduleActivity");
        RecyclerView list = screen.findViewById(R.id.rec);
        OfficeSession.await(() -> drawnRow(list, R.id.content, "季度经营分析会") != null, Duration.ofMillis(50));
        assertNoBlankLineUnder(screen);
        View row = drawnRow(list, R.id.content, "季度经营分析会");
        assertEquals("05-12 14:00-15:00", text(row, R.id.schedule_time_value));
        assertEquals("张三、李四", text(row, R.id.part_value));
        OfficeSession.tapText(row, "查看详情");
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ScheduleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(101L, detail.getLongExtra("id", 0));
    }

    /** A schedule message that came without content leaves the channel showing its other messages. */
    @Test
    public void scheduleChannelShowsItsMessagesPastOneWithoutContent() throws Exception {
        send("14", "SCH00001", "2024-05-11 09:00:00", "");
        RecyclerView list = open("MessageScheduleActivity").findViewById(R.id.rec);
        OfficeSession.await(() -> drawnRow(list, R.id.content, "季度经营分析会") != null, Duration.ofMillis(50));
    }

    /** The report, file-letter and BI-data channels show each message's text; a letter also its deadline. A pull at the report list's top brings the page before. */
    @Test
    public void reportFileLetterAndBiDataChannelsShowTheirMessages() throws Exception {
        for (int i = 11; i < 21; i++) { // a page of newer reports than the seeded one
            send("11", "REP00001", "2024-05-" + i + " 09:00:00", "{\"title\":\"日报\",\"content\":\"值班安排" + i + "\"}");
        }
        RecyclerView reports = open("MessageReportActivity").findViewById(R.id.rec);
        OfficeSession.await(() -> drawnRow(reports, R.id.content, "值班安排20") != null, Duration.ofMillis(50));
        assertEquals("周报待提交", text(pulledTo(reports, R.id.content, "请于周五前提交本周周报"), R.id.title));
        View letter = firstRow(open("FileReceiptActivity"));
        assertEquals("关于报送年度预算的函", text(letter, R.id.title_text));
        assertEquals("签收截止时间：2024-05-15", text(letter, R.id.deadline_text));
        assertEquals("四月经营数据已汇总", text(firstRow(open("BigDataMessageActivity")), R.id.tv_content));
    }

    /** Tapping a letter opens its page in the app's browser. */
    @Test
    public void tappingALetterOpensItsPage() throws Exception {
        OfficeSession.startRoutes();
        firstRow(open("FileReceiptActivity")).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://portal.example/letter/7", page.getStringExtra(WebActivity.KEY_URL));
    }

    /** The marketing channels turn a message's key/value pairs into lines. */
    @Test
    public void marketingChannelsShowTheirMessagesPairs() throws Exception {
        assertEquals("客户：华东建材", addedText(firstRow(open("MessageMarketingActivity"))));
        assertEquals("金额：120万", addedText(firstRow(open("MessageMarketPerformanceActivity"))));
    }

    /** The HR and portal-centre channels list their notices, newest first; a portal notice with attachments opens its page from 查看详情. */
    @Test
    public void hrAndPortalChannelsListTheirNotices() throws Exception {
        OfficeSession.startRoutes();
        send("4", "XMG00001", "2024-05-09 15:00:00", "{\"title\":\"门户附件通知\",\"content\":\"请查阅附件\",\"url\":\"https://portal.example/notice/4\","
                + "\"attachments\":\"[{\\\"fileName\\\":\\\"说明.pdf\\\",\\\"fileUrl\\\":\\\"https://portal.example/files/4.pdf\\\"}]\"}");
        assertEquals("体检预约开始", text(firstRow(open("HRNoticeActivity")), R.id.title));
        View portal = firstRow(open("PortalNoticeActivity"));
        assertEquals("门户系统升级通知", text(portal, R.id.title));
        assertEquals("门户中心", text(portal, R.id.name));
        assertEquals("周六晚门户系统升级", addedText(portal));
        OfficeSession.tapText(drawnRow((RecyclerView) portal.getParent(), R.id.title, "门户附件通知"), "查看详情");
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://portal.example/notice/4", page.getStringExtra(WebActivity.KEY_URL));
    }
}
