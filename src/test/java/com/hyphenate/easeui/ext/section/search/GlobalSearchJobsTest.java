package com.hyphenate.easeui.ext.section.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.ImCloud;
import com.hyphenate.easeui.ChatTestSupport;
import com.hyphenate.easeui.ext.section.chat.activity.ChatActivity;
import com.hyphenate.easeui.ext.common.model.SearchDataBean;
import com.hyphenate.easeui.ext.section.search.adapter.SearchResultAdapter;
import com.privira.ruiyun.application.MyApp;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.main.activity.MainActivity;
import com.wuhanyixing.ruiyun.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.recyclerview.widget.RecyclerView;
import app.di2.UserConfigDetailManager;
import app.util.PrefsStore;

/** The chat tab's global search: a typed keyword lists the chats whose records hold it (the group search's
 * reply lands on OkHttp's thread on this JVM host, where its view changes are refused; SearchContactJobsTest covers it). */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class GlobalSearchJobsTest {
    private OfficeSession session;

    @Before
    public void signIn() throws Exception {
        session = ChatTestSupport.signInToOfficeAndChat();
        UserConfigDetailManager.INSTANCE.updateUserConfigDetail(); // MyApp runs it once the signed-in user is loaded
        OfficeSession.await(UserConfigDetailManager.INSTANCE::useNewGroupApi);
    }

    @After
    public void signOut() {
        ChatTestSupport.signOut(); // stops Koin, which MyApp starts anew for the next test
        session.close();
    }

    private static List<String> conversations(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (SearchDataBean row : ((SearchResultAdapter) list.getAdapter()).getDataSource()) ids.add(row.getConversationID());
        return ids;
    }

    /** 消息 tab → its search entry: a typed keyword lists the chats and groups that hold it. */
    @Test
    public void aTypedKeywordListsTheChatsAndGroupsThatHoldIt() throws Exception {
        session.signInReturningUser("13800000001", "Passw0rd!"); // the user's info, which the main screen reads; no welcome popup
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OfficeSession.tapText(main.getWindow().getDecorView(), "搜索");
        SearchConversationActivity screen = (SearchConversationActivity) OfficeSession.openStarted();
        EditText search = screen.findViewById(R.id.edt_search);
        RecyclerView records = screen.findViewById(R.id.conversation_rc_search);

        search.setText("周例会"); // said in the chat with 李四 and in the group
        OfficeSession.await(() -> records.getAdapter().getItemCount() > 0, Duration.ofMillis(50));
        assertEquals(Set.of("u1002", "g2001"), new HashSet<>(conversations(records)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.conversation_layout).getVisibility());
        assertEquals(2, OfficeSession.drawnRows(records).size());
        assertNotNull(OfficeSession.shownText(records, "李四"));

        OfficeSession.tap(screen.findViewById(R.id.imgv_delete)); // the × empties the field
        assertEquals("", search.getText().toString());
        OfficeSession.tapText(search, "取消");
        assertTrue(screen.isFinishing());
    }

    /** A chat with more than one hit (李四's: two in the archive, one said today, 3条相关聊天记录; one recalled is none) opens its own hits' page under its name; a hit tapped there opens the chat at that message. */
    @Test
    public void aChatsHitsOpenOnItsOwnPageAndAHitOpensTheChat() throws Exception {
        session.signInReturningUser("13800000001", "Passw0rd!");
        EMMessage today = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        today.setFrom("u1002");
        today.setBody(new EMTextMessageBody("周例会改到下午三点"));
        ImCloud.send(today);
        EMMessage recalled = EMMessage.createTxtSendMessage("周例会取消", "u1002");
        EMClient.getInstance().chatManager().sendMessage(recalled);
        EMClient.getInstance().chatManager().recallMessage(recalled);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OfficeSession.tapText(main.getWindow().getDecorView(), "搜索");
        SearchConversationActivity screen = (SearchConversationActivity) OfficeSession.openStarted();
        RecyclerView records = screen.findViewById(R.id.conversation_rc_search);
        ((EditText) screen.findViewById(R.id.edt_search)).setText("周例会");
        OfficeSession.await(() -> OfficeSession.drawnRow(records, "3条相关聊天记录") != null, Duration.ofMillis(50));
        OfficeSession.tap(OfficeSession.drawnRow(records, "3条相关聊天记录"));

        Activity hits = OfficeSession.openStarted();
        RecyclerView list = hits.findViewById(R.id.message_rc_search);
        OfficeSession.await(() -> OfficeSession.drawnRow(list, "好的，周例会我准时参加") != null, Duration.ofMillis(50));
        assertNotNull(OfficeSession.shownText(OfficeSession.laidOutWindow(list), "李四"));
        assertNotNull(OfficeSession.drawnRow(list, "周例会改到下午三点"));
        OfficeSession.tap(OfficeSession.drawnRow(list, "明天上午十点开周例会"));
        Intent opened = shadowOf(hits).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        RecyclerView messages = OfficeSession.open(opened).findViewById(R.id.rv_message_list);
        OfficeSession.await(() -> OfficeSession.drawnRow(messages, "明天上午十点开周例会") != null);
        OfficeSession.tapText(list, "取消");
        assertTrue(hits.isFinishing());
    }

    /** On a chat's hits page, hits cleared with × come back when the word is typed again. */
    @Test
    public void aChatsHitsComeBackWhenTheWordIsTypedAgain() throws Exception {
        session.signInReturningUser("13800000001", "Passw0rd!");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OfficeSession.tapText(main.getWindow().getDecorView(), "搜索");
        Activity screen = OfficeSession.openStarted();
        RecyclerView records = screen.findViewById(R.id.conversation_rc_search);
        ((EditText) screen.findViewById(R.id.edt_search)).setText("周例会");
        OfficeSession.await(() -> OfficeSession.drawnRow(records, "2条相关聊天记录") != null, Duration.ofMillis(50));
        OfficeSession.tap(OfficeSession.drawnRow(records, "2条相关聊天记录"));

        Activity hits = OfficeSession.openStarted();
        RecyclerView list = hits.findViewById(R.id.message_rc_search);
        OfficeSession.await(() -> OfficeSession.drawnRow(list, "明天上午十点开周例会") != null, Duration.ofMillis(50));
        OfficeSession.tap(hits.findViewById(R.id.imgv_delete));
        assertEquals(View.GONE, hits.findViewById(R.id.message_layout).getVisibility());
        ((EditText) hits.findViewById(R.id.edt_search)).setText("周例会");
        OfficeSession.await(() -> OfficeSession.drawnRow(list, "明天上午十点开周例会") != null, Duration.ofMillis(50));
    }

    /** With a fourth chat holding 周 (张三 joins 项目组 by 李四's share), 查看更多聊天记录 opens the list of every chat that holds it. */
    @Test
    public void moreChatRecordsListsEveryChatThatHoldsTheWord() throws Exception {
        session.signIn("13800000002", "Lisi#2024");
        session.call(c -> session.api.generateGroupQrCode("g2002", PrefsStore.getString("tokenHead") + PrefsStore.getString("token"), c));
        session.signInReturningUser("13800000001", "Passw0rd!");
        session.call(c -> session.api.addGroupMemberByShare("g2002", "u1002", PrefsStore.getString("tokenHead") + PrefsStore.getString("token"), c));
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OfficeSession.tapText(main.getWindow().getDecorView(), "搜索");
        Activity screen = OfficeSession.openStarted();
        ((EditText) screen.findViewById(R.id.edt_search)).setText("周");
        OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(screen.getWindow().getDecorView()), "查看更多聊天记录") != null, Duration.ofMillis(50));
        OfficeSession.tapText(screen.getWindow().getDecorView(), "查看更多聊天记录");

        Activity more = OfficeSession.openStarted();
        RecyclerView list = more.findViewById(R.id.conversation_rc_search);
        OfficeSession.await(() -> OfficeSession.drawnRows(list).size() == 4, Duration.ofMillis(50));
        assertNotNull(OfficeSession.drawnRow(list, "项目周报请周五前提交"));
        assertNotNull("no 聊天记录 shown", OfficeSession.shownText(OfficeSession.laidOutWindow(list), "聊天记录"));
        OfficeSession.tapText(list, "取消");
        assertTrue(more.isFinishing());
    }
}
