package com.hyphenate.easeui.ext.section.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.chat.ImCloud;
import com.hyphenate.easeui.ChatTestSupport;
import com.hyphenate.easeui.ext.section.chat.activity.ChatActivity;
import com.hyphenate.easeui.ext.section.chat.activity.EaseForwardSelectActivity;
import com.hyphenate.easeui.ext.section.chat.activity.PickAtUserActivity;
import com.hyphenate.easeui.ext.section.chat.model.RepostMessageBean;
import com.hyphenate.easeui.ext.section.chat.views.ChatRowMeetingRecord;
import com.hyphenate.easeui.ext.section.chat.views.ChatRowOfficialDocument;
import com.hyphenate.easeui.ext.section.chat.views.ChatRowWorkReport;
import com.hyphenate.easeui.ext.section.chat.views.ChatWorkMeetingRow;
import com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout;
import com.hyphenate.easeui.ui.EaseShowBigImageActivity2;
import com.hyphenate.easeui.ui.EaseShowNormalFileActivity;
import com.hyphenate.easeui.utils.EMSendMessageUtils;
import com.privira.base.model.GroupMemberInfo;
import com.privira.ruiyun.mvi.OfficeSession;
import com.wuhanyixing.ruiyun.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** A chat's screen, opened by its route, sends what the user types, picks from the pictures and picks from the files; each shows in the conversation. It forwards one message or several picked at once, mentions a group member picked after a typed @, and shows the app's cards. */
@RunWith(RobolectricTestRunner.class)
public class ChatSendJobsTest {
    @Before
    public void signIn() throws Exception {
        ChatTestSupport.signInAndTrack("u1", "Tom");
    }

    @After
    public void signOut() {
        ChatTestSupport.signOut();
    }

    /** Picks the file from what the + panel's item of that word opened, as the system picker answers. */
    private static void pick(Activity screen, String item, File file) {
        OfficeSession.tapText(screen.getWindow().getDecorView(), "+");
        OfficeSession.tapText(screen.getWindow().getDecorView(), item);
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void typedTextAPictureAndAFileShowInTheConversation() throws Exception {
        File picture = File.createTempFile("photo", ".jpg");
        File document = File.createTempFile("plan", ".pdf");
        Files.write(document.toPath(), new byte[] {1, 2, 3});
        // opened by its route, as the search, the group code and the start-group-chat screens open a chat
        ARouter.getInstance().build("/IM/im/chat").withString("conversationId", "u2").withInt("chatType", 1)
                .navigation(RuntimeEnvironment.getApplication());
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(ChatActivity.class, open).setup().get();

        type(screen, "see the plan");
        pick(screen, "相册", picture);
        pick(screen, "文件", document);
        OfficeSession.await(() -> true);

        List<EMMessage.Type> sent = new ArrayList<>();
        for (EMMessage message : EMClient.getInstance().chatManager().getConversation("u2").getAllMessages()) sent.add(message.getType());
        assertEquals(List.of(EMMessage.Type.TXT, EMMessage.Type.IMAGE, EMMessage.Type.FILE), sent);
        EMMessage last = EMClient.getInstance().chatManager().getConversation("u2").getLastMessage();
        assertEquals(document.getName(), ((EMNormalFileMessageBody) last.getBody()).getFileName());
        EaseChatMessageListLayout list = screen.findViewById(R.id.chat_message_list);
        assertEquals(3, list.getMessageAdapter().getItemCount());
        assertEquals("see the plan", ((TextView) list.findViewById(R.id.tv_chatcontent)).getText().toString());
        assertEquals(document.getName(), ((TextView) list.findViewById(R.id.tv_file_name)).getText().toString());
    }

    /** In the forward picker the chat opened, taps the conversation's drawn row by the name it shows and confirms; the picker's answer goes back to the chat. */
    public static void forwardTo(Activity chat, String name) {
        ShadowActivity.IntentForResult asked = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(EaseForwardSelectActivity.class.getName(), asked.intent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(EaseForwardSelectActivity.class, asked.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_conversation_list);
        OfficeSession.await(() -> OfficeSession.drawnRow(list, name) != null);
        OfficeSession.tap(OfficeSession.drawnRow(list, name));
        OfficeSession.tapText(picker.getWindow().getDecorView(), "发送"); // the confirming popup's word

        shadowOf(chat).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Types the text in the chat's input and taps 发送. */
    private static void type(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText(text);
        OfficeSession.tapText(chat.getWindow().getDecorView(), "发送");
    }

    /** A chat screen opened as the chat list opens one. */
    private static Activity openChat(String conversationId, int chatType) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("conversationId", conversationId).putExtra("chatType", chatType);
        return Robolectric.buildActivity(ChatActivity.class, open).setup().get();
    }

    /** A message's long-press menu forwards it: the forward picker lists the conversations, the one tapped and confirmed gets the message. */
    @Test
    public void aMessageForwardedToAnotherConversationArrivesThere() {
        ImCloud.putAccount("u4", "Ann", null); // the name the IM service knows u4 by
        ChatTestSupport.sendText("hi", "u4");
        Activity chat = openChat("u2", 1);
        type(chat, "see the plan");
        EaseChatMessageListLayout messages = chat.findViewById(R.id.chat_message_list);
        OfficeSession.await(() -> messages.findViewById(R.id.bubble) != null);
        messages.findViewById(R.id.bubble).performLongClick();
        choose("转发");

        forwardTo(chat, "Ann");
        EMConversation forwarded = EMClient.getInstance().chatManager().getConversation("u4");
        assertEquals(2, forwarded.getAllMessages().size());
        assertEquals("see the plan", ((EMTextMessageBody) forwarded.getLastMessage().getBody()).getMessage());
    }

    /** A note typed in the forward popup's field, tapped to type in, reaches the picked conversation after the forwarded message. */
    @Test
    public void aNoteTypedInTheForwardPopupFollowsTheForwardedMessage() {
        ImCloud.putAccount("u4", "Ann", null); // the name the IM service knows u4 by
        ChatTestSupport.sendText("hi", "u4");
        Activity chat = openChat("u2", 1);
        type(chat, "see the plan");
        EaseChatMessageListLayout messages = chat.findViewById(R.id.chat_message_list);
        OfficeSession.await(() -> messages.findViewById(R.id.bubble) != null);
        messages.findViewById(R.id.bubble).performLongClick();
        choose("转发");

        ShadowActivity.IntentForResult asked = shadowOf(chat).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(EaseForwardSelectActivity.class, asked.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_conversation_list);
        OfficeSession.await(() -> OfficeSession.drawnRow(list, "Ann") != null);
        OfficeSession.tap(OfficeSession.drawnRow(list, "Ann"));
        EditText note = OfficeSession.topPopup(picker).findViewById(R.id.message_edit);
        OfficeSession.tap(note);
        assertTrue(note.isFocused()); // where the keyboard types
        note.append("for Friday");
        OfficeSession.tapText(picker.getWindow().getDecorView(), "发送");
        shadowOf(chat).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        EMMessage last = EMClient.getInstance().chatManager().getConversation("u4").getLastMessage();
        assertEquals("for Friday", ((EMTextMessageBody) last.getBody()).getMessage());
    }

    /** In the forward picker a user who taps 多选 and ticks a conversation sees 确定(1) at the foot to confirm it; 取消 is back to picking one conversation; the list's 选择联系人 opens the contact picker to add recipients from, and 取消 then 关闭 leave the picker. */
    @Test
    public void theForwardPickersCloseLeavesItAfterAMultiSelectIsCancelled() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EaseForwardSelectActivity.class)
                .putExtra(RepostMessageBean.REPOST_SINGLE_MESSAGE_KEY, ChatTestSupport.sendText("see the plan", "u2")); // as a message's 转发 opens it
        Activity picker = Robolectric.buildActivity(EaseForwardSelectActivity.class, open).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_conversation_list);
        OfficeSession.await(() -> OfficeSession.drawnRows(list).size() == 2); // 选择联系人, then the conversation
        OfficeSession.tapText(picker.getWindow().getDecorView(), "多选");
        OfficeSession.tap(OfficeSession.drawnRows(list).get(1));
        assertNotNull(OfficeSession.shownText(picker.getWindow().getDecorView(), "确定(1)")); // the picked one's confirm, at the foot
        OfficeSession.tapText(picker.getWindow().getDecorView(), "取消");
        OfficeSession.tapText(picker.getWindow().getDecorView(), "选择联系人");
        Intent contacts = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals("com.privira.ruiyun.mvi.startgroupchat.activity.RuiYunStartGroupChatActivity", contacts.getComponent().getClassName());
        assertEquals(4, contacts.getIntExtra("key_ruiyunstartgroupchatactivity_mode", 0));
        for (String word : new String[] {"取消", "关闭"}) OfficeSession.tapText(picker.getWindow().getDecorView(), word);
        assertTrue(picker.isFinishing());
    }

    /** In the forward picker a conversation the contact picker sent back shows ticked; a user who unticks it there has picked no one. */
    @Test
    public void aConversationAddedFromTheContactPickerAndUntickedIsNoLongerPicked() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EaseForwardSelectActivity.class)
                .putExtra(RepostMessageBean.REPOST_SINGLE_MESSAGE_KEY, ChatTestSupport.sendText("see the plan", "u2"));
        Activity picker = Robolectric.buildActivity(EaseForwardSelectActivity.class, open).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_conversation_list);
        OfficeSession.await(() -> OfficeSession.drawnRows(list).size() == 2); // 选择联系人, then the conversation
        OfficeSession.tapText(picker.getWindow().getDecorView(), "选择联系人");
        Intent contacts = shadowOf(picker).getNextStartedActivityForResult().intent;
        GroupMemberInfo u2 = new GroupMemberInfo();
        u2.setAccount("u2");
        Bundle picked = new Bundle();
        picked.putSerializable("group_member_info_list", new ArrayList<>(List.of(u2)));
        shadowOf(picker).receiveResult(contacts, 101, new Intent().putExtras(picked)); // as the contact picker closes
        assertNotNull(OfficeSession.shownText(OfficeSession.laidOutWindow(list), "确定(1)"));

        OfficeSession.tap(OfficeSession.drawnRows(list).get(1));
        assertNull(OfficeSession.shownText(OfficeSession.laidOutWindow(list), "确定(1)"));
    }

    /** The long-press menu's multi-select: two messages ticked, forwarded merged, reach the picked conversation as one record of both. */
    @Test
    public void severalMessagesPickedInMultiSelectAreForwardedAsOneRecord() throws Exception {
        ImCloud.putAccount("u4", "Ann", null); // the name the IM service knows u4 by
        ChatTestSupport.sendText("hi", "u4");
        Activity chat = openChat("u2", 1);
        type(chat, "budget");
        type(chat, "lunch?");
        RecyclerView list = chat.findViewById(R.id.rv_message_list);
        OfficeSession.await(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).findViewById(R.id.bubble).performLongClick();
        choose("多选");
        OfficeSession.await(() -> true);
        row(list, 1).performClick();
        OfficeSession.tapText(chat.getWindow().getDecorView(), "转发"); // the multi-select bar's
        tapText(chat.findViewById(android.R.id.content), "合并转发");

        forwardTo(chat, "Ann");
        EMMessage record = EMClient.getInstance().chatManager().getConversation("u4").getLastMessage();
        assertEquals("combine", ((EMCustomMessageBody) record.getBody()).event());
        String content = record.getStringAttribute("em_combine_content", "");
        assertTrue(content, content.contains("budget") && content.contains("lunch?"));
    }

    /** Chooses the long-press menu's item that shows the word. */
    public static void choose(String word) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < menu.getMenu().size(); i++) {
            if (word.contentEquals(menu.getMenu().getItem(i).getTitle())) {
                shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(i));
                return;
            }
        }
        throw new AssertionError("the long-press menu shows no " + word);
    }

    /** Taps the view under root that shows the text (a popup's choice). */
    private static void tapText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(text, 1, found.size());
        found.get(0).performClick();
    }

    /** In a group chat, a typed @ opens the member picker; the member picked is put after it and goes out with the text. */
    @Test
    public void anAtTypedInAGroupChatPicksTheMemberToMention() throws Exception {
        EMGroup group = EMClient.getInstance().groupManager().createGroup("Budget", "", new String[] {"u2", "u3"}, "", new EMGroupOptions());
        Activity chat = openChat(group.getGroupId(), 2);
        EditText input = chat.findViewById(R.id.et_sendmessage);
        input.append("@");
        ShadowActivity.IntentForResult asked = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(PickAtUserActivity.class.getName(), asked.intent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(PickAtUserActivity.class, asked.intent).setup().get();
        ListView members = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, members.getCount());
        shadowOf(members).performItemClick(1);
        shadowOf(chat).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        assertEquals("@u3 ", input.getText().toString());
        chat.findViewById(R.id.btn_send).performClick();
        EMMessage sent = EMClient.getInstance().chatManager().getConversation(group.getGroupId()).getLastMessage();
        assertEquals("@u3 ", ((EMTextMessageBody) sent.getBody()).getMessage());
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

    /** Taps the row's card where a user sees it and answers which screen that started. */
    private static String tap(View row) {
        OfficeSession.tap(row.findViewById(R.id.bubble));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return started.getComponent().getClassName();
    }

    /** The app's cards in a chat (meeting, official document, meeting record, work report, pictures with text, announcement, approvals, letter, group announcement, news) show as their rows, each card inside its bubble; a tap on it opens the card's page (a picture: the picture viewer). */
    @Test
    public void cardsShowAsTheirRowsAndOpenTheirPages() throws Exception {
        send("work_meeting", "work_meeting", "{\"id\":\"m1\",\"title\":\"周例会\",\"meetingNumber\":\"960100001\"}");
        send("OFFICIAL_DOCUMENTS", "msgContent", "{\"id\":\"d1\",\"title\":\"关于年度预算的通知\",\"iconType\":\"1\"}");
        send("meetingRecord", "meetingRecord", "{\"url\":\"https://rec.example/share?shareRecordId=r7\",\"title\":\"周例会录制\"}");
        send("work_report", "em_report_content", "{\"title\":\"周报\",\"url\":\"https://report.example/w1\",\"list\":[\"完成预算\"]}");
        send("image_text", "list", "[{\"type\":\"txt\",\"text\":\"预算表\"},{\"type\":\"img\",\"url\":\"https://img.example/b.png\"}]");
        send("CONTENT_ANNOUNCEMENT", "msgContent", "{\"id\":\"n1\",\"bulletinTitle\":\"电梯检修公告\",\"iconType\":\"2\"}");
        send("approve", "em_approve_content", "{\"title\":\"请假审批\",\"url\":\"https://approve.example/a1\",\"list\":[]}");
        send("OA00001", "msgContent", "{\"title\":\"用印申请\",\"submitDate\":\"2024-05-06\",\"h5Url\":\"https://oa.example/f1\"}");
        send("LETTER_PREVIEW", "msgContent", "{\"title\":\"致全体员工的一封信\",\"url\":\"https://letter.example/l1\"}");
        send("group_announcement", "em_announcement_content", "{\"announcement\":\"周五团建\"}");
        send("rui_home", "msgContent", "{\"title\":\"年会回顾\",\"linkUrl\":\"https://news.example/n1\",\"isPreview\":\"0\"}");
        Activity chat = openChat("u2", 1);
        EaseChatMessageListLayout messages = chat.findViewById(R.id.chat_message_list);
        RecyclerView list = messages.findViewById(R.id.rv_message_list);
        OfficeSession.await(() -> list.getAdapter().getItemCount() == 11);

        assertEquals(ChatWorkMeetingRow.class, row(list, 0).getClass());
        OfficeSession.onScreen(row(list, 0).findViewById(R.id.bubble));
        View document = row(list, 1);
        assertEquals(ChatRowOfficialDocument.class, document.getClass());
        assertEquals("com.privira.ruiyun.mvi.official.activity.OfficialDocumentContentActivity", tap(document));
        View record = row(list, 2);
        assertEquals(ChatRowMeetingRecord.class, record.getClass());
        assertEquals("com.privira.ruiyun.mvi.renlario.activity.MeetingShareRecordActivity", tap(record));
        View report = row(list, 3);
        assertEquals(ChatRowWorkReport.class, report.getClass());
        assertEquals("com.privira.browser.browser.WebActivity", tap(report));
        ViewGroup mix = row(list, 4).findViewById(R.id.mix_image);
        assertEquals("预算表", ((TextView) mix.getChildAt(0)).getText().toString());
        mix.getChildAt(1).performClick();
        assertEquals(EaseShowBigImageActivity2.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("com.privira.ruiyun.mvi.official.activity.OfficialDocumentContentActivity", tap(row(list, 5)));
        for (int i = 6; i < 9; i++) assertEquals("com.privira.browser.browser.WebActivity", tap(row(list, i)));
        assertEquals("com.hyphenate.easeui.ext.section.group.activity.GroupAnnouncementActivity", tap(row(list, 9)));
        assertEquals("com.privira.browser.browser.WebActivity", tap(row(list, 10)));
    }

    /** A message u2 sends the signed-in user, through the IM cloud. */
    private static EMMessage receive(EMMessage.Type type, EMMessageBody body) {
        EMMessage message = EMMessage.createReceiveMessage(type);
        message.setFrom("u2");
        message.setBody(body);
        ImCloud.send(message);
        return message;
    }

    /** A picture, a file and a voice message from u2 show in the open chat as they arrive: a tap on the picture opens the big-image screen, on the file the file screen; the voice message plays and no longer shows as unheard. */
    @Test
    public void aPictureAFileAndAVoiceMessageOpenOrPlayOnATap() throws Exception {
        File voice = File.createTempFile("voice", ".amr");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0)); // a 3 s recording, as the device's player reads it
        Activity chat = openChat("u2", 1);
        RecyclerView list = chat.findViewById(R.id.rv_message_list);
        receive(EMMessage.Type.IMAGE, new EMImageMessageBody(File.createTempFile("photo", ".jpg")));
        receive(EMMessage.Type.FILE, new EMNormalFileMessageBody(File.createTempFile("plan", ".pdf")));
        EMMessage spoken = receive(EMMessage.Type.VOICE, new EMVoiceMessageBody(voice, 3));
        OfficeSession.await(() -> OfficeSession.drawnRows(list).size() == 3);

        OfficeSession.tap(row(list, 0).findViewById(R.id.bubble));
        assertEquals(EaseShowBigImageActivity2.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        OfficeSession.tap(row(list, 1).findViewById(R.id.bubble));
        assertEquals(EaseShowNormalFileActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        View unheard = row(list, 2).findViewById(R.id.iv_unread_voice);
        OfficeSession.onScreen(unheard);
        OfficeSession.tap(row(list, 2).findViewById(R.id.bubble));
        assertTrue(spoken.isListened());
        assertEquals(View.GONE, unheard.getVisibility());
    }

    /** A sent text recalled from its long-press menu leaves the recall notice in its place. */
    @Test
    public void aRecalledMessageShowsItsNotice() {
        Activity chat = openChat("u2", 1);
        type(chat, "wrong chat");
        RecyclerView list = chat.findViewById(R.id.rv_message_list);
        row(list, 0).findViewById(R.id.bubble).performLongClick();
        choose("撤回");
        OfficeSession.await(() -> OfficeSession.drawnRows(list).size() == 1);
        assertTrue(OfficeSession.shownText(row(list, 0), "你撤回了一条消息") != null);
    }
}
