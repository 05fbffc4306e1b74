package com.hyphenate.easeui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.easeui.ext.common.model.SearchDataBean;
import com.hyphenate.easeui.ext.section.conversation.ConversationListFragment;
import com.hyphenate.easeui.ext.section.search.interfaces.IUIKitCallback;
import com.hyphenate.easeui.ext.section.search.presenter.SearchMoreMsgPresenter;
import com.hyphenate.easeui.modules.conversation.EaseConversationListLayout;
import com.hyphenate.chat.EMConversation;
import com.privira.ruiyun.mvi.OfficeSession;
import com.wuhanyixing.ruiyun.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A conversation's chat records kept by the office backend: searched by keyword, deleted with the conversation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatRecordJobsTest {
    private OfficeSession session;

    @Before
    public void signIn() throws Exception {
        session = OfficeSession.login("13800000001", "Passw0rd!");
        ChatTestSupport.signIn("u1001", "张三");
    }

    @After
    public void signOut() {
        ChatTestSupport.signOut();
        session.close();
    }

    /** The single chat's records with the user, as its search-more page asks for them. */
    private static List<SearchDataBean> records(String keyword, String user) {
        List<SearchDataBean> found = OfficeSession.newList();
        boolean[] answered = new boolean[1];
        new SearchMoreMsgPresenter().searchMoreRecord(keyword, "", "", new String[] {null}, new String[] {user},
                new IUIKitCallback<List<SearchDataBean>>() {
                    @Override
                    public void onSuccess(List<SearchDataBean> data) {
                        found.addAll(data);
                        answered[0] = true;
                    }
                });
        OfficeSession.await(() -> answered[0]);
        return found;
    }

    @Test
    public void keywordFindsTheConversationsRecordsNewestFirst() {
        List<SearchDataBean> found = records("周例会", "u1002");
        assertEquals(2, found.size());
        assertEquals("好的，周例会我准时参加", found.get(0).getSubTitle());
        assertEquals("明天上午十点开周例会", found.get(1).getSubTitle());
        assertEquals("u1002", found.get(1).getConversationID());
    }

    @Test
    public void deletingTheConversationInTheListDeletesItsRecords() {
        ChatTestSupport.sendText("收到", "u1002");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ConversationListFragment list = new ConversationListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        EaseConversationListLayout conversations = list.getView().findViewById(R.id.list_conversation);
        OfficeSession.await(() -> !conversations.getListAdapter().getData().isEmpty()); // not the empty list's placeholder row
        int position = -1;
        for (int i = 0; i < conversations.getListAdapter().getItemCount(); i++) {
            Object info = conversations.getItem(i).getInfo();
            if (info instanceof EMConversation && "u1002".equals(((EMConversation) info).conversationId())) position = i;
        }
        assertTrue(position >= 0);

        list.onMenuItemClick(new RoboMenuItem(R.id.action_con_delete), position);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        long end = System.currentTimeMillis() + 10_000;
        while (!records("周例会", "u1002").isEmpty()) {
            assertTrue("the records stay on the server", System.currentTimeMillis() < end);
        }
    }
}
