package com.hyphenate.easeui.ext.section.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ChatTestSupport;
import com.hyphenate.easeui.ext.section.chat.activity.ChatActivity;
import com.hyphenate.easeui.ext.section.chat.views.ChatRowMeetingRecord;
import com.hyphenate.easeui.ext.section.chat.views.ChatRowOfficialDocument;
import com.hyphenate.easeui.ext.section.chat.views.ChatRowWorkReport;
import com.hyphenate.easeui.ext.section.chat.views.ChatWorkMeetingRow;
import com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout;
import com.hyphenate.easeui.utils.EMSendMessageUtils;
import com.privira.ruiyun.mvi.OfficeSession;
import com.wuhanyixing.ruiyun.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's cards in a chat (meeting, official document, meeting record, work report) show as their rows; a tap opens the card's page. */
@RunWith(RobolectricTestRunner.class)
public class CustomCardJobsTest {
    @Before
    public void signIn() throws Exception {
        ChatTestSupport.signIn("u1", "Tom");
        OfficeSession.startRoutes();
    }

    @After
    public void signOut() {
        ChatTestSupport.signOut();
    }

    private static void send(String event, String key, String json) {
        EMMessage card = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        card.setBody(new EMCustomMessageBody(event));
        card.setTo("u2");
        card.setAttribute(key, json);
        EMSendMessageUtils.sendMessage(card);
    }

    /** The row of the list's position-th message, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        OfficeSession.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row's card and answers which screen that started. */
    private static String tap(View row) {
        row.findViewById(R.id.bubble).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return started.getComponent().getClassName();
    }

    @Test
    public void cardsShowAsTheirRowsAndOpenTheirPages() {
        send("work_meeting", "work_meeting", "{\"id\":\"m1\",\"title\":\"周例会\",\"meetingNumber\":\"960100001\"}");
        send("OFFICIAL_DOCUMENTS", "msgContent", "{\"id\":\"d1\",\"title\":\"关于年度预算的通知\",\"iconType\":\"1\"}");
        send("meetingRecord", "meetingRecord", "{\"url\":\"https://rec.example/share?shareRecordId=r7\",\"title\":\"周例会录制\"}");
        send("work_report", "em_report_content", "{\"title\":\"周报\",\"url\":\"https://report.example/w1\",\"list\":[\"完成预算\"]}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("conversationId", "u2").putExtra("chatType", 1);
        Activity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        EaseChatMessageListLayout messages = chat.findViewById(R.id.chat_message_list);
        RecyclerView list = messages.findViewById(R.id.rv_message_list);
        OfficeSession.await(() -> list.getAdapter().getItemCount() == 4);

        assertEquals(ChatWorkMeetingRow.class, row(list, 0).getClass());
        View document = row(list, 1);
        assertEquals(ChatRowOfficialDocument.class, document.getClass());
        assertEquals("com.privira.ruiyun.mvi.official.activity.OfficialDocumentContentActivity", tap(document));
        View record = row(list, 2);
        assertEquals(ChatRowMeetingRecord.class, record.getClass());
        assertEquals("com.privira.ruiyun.mvi.renlario.activity.MeetingShareRecordActivity", tap(record));
        View report = row(list, 3);
        assertEquals(ChatRowWorkReport.class, report.getClass());
        assertEquals("com.privira.browser.browser.WebActivity", tap(report));
    }
}
