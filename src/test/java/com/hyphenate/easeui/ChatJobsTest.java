package com.hyphenate.easeui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.Pair;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.adapter.EaseMessageAdapter;
import com.hyphenate.easeui.ext.section.chat.views.ChatRowNews;
import com.hyphenate.easeui.ext.section.search.SearchDataProvider;
import com.hyphenate.easeui.ext.section.search.interfaces.IUIKitCallback;
import com.hyphenate.easeui.manager.ConversationTopHelper;
import com.hyphenate.easeui.ui.ChatForwardHistoryActivity;
import com.hyphenate.easeui.utils.CombineMessageUtils;
import com.hyphenate.easeui.widget.EaseTitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Chat jobs through the chat kit's own helpers over the IM stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatJobsTest {
    @Before
    public void signIn() {
        ChatTestSupport.signIn("u1", "Tom");
    }

    @After
    public void signOut() {
        ChatTestSupport.signOut();
    }

    private static EMMessage sendText(String text, String to) {
        return ChatTestSupport.sendText(text, to);
    }

    @Test
    public void searchFindsSentTextsOfOneConversationByKeyword() {
        sendText("budget review at 3", "u2");
        sendText("lunch?", "u2");
        sendText("budget for u3", "u3");
        List<EMMessage> found = new ArrayList<>();
        new SearchDataProvider().searchMessages("budget", "u2", -1, new IUIKitCallback<Pair<Long, List<EMMessage>>>() {
            @Override
            public void onSuccess(Pair<Long, List<EMMessage>> data) {
                found.addAll(data.second);
            }
        });
        assertEquals(1, found.size());
        assertEquals("budget review at 3", ((EMTextMessageBody) found.get(0).getBody()).getMessage());
        assertEquals("u2", found.get(0).conversationId());
    }

    @Test
    public void pinningAConversationMarksItTopAndUnpinningClearsIt() {
        sendText("hello", "u2");
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("u2");
        List<String> pinned = new ArrayList<>();
        ConversationTopHelper.getInstance().updateTopConversationIdList("u2", new EMValueCallBack<String>() {
            @Override
            public void onSuccess(String value) {
                pinned.add(value);
            }

            @Override
            public void onError(int error, String errorMsg) {
                throw new AssertionError(errorMsg);
            }
        });
        assertEquals(List.of("u2"), pinned);
        assertTrue(ConversationTopHelper.getInstance().isConversationTop("u2"));
        assertFalse(conversation.getExtField().isEmpty());

        ConversationTopHelper.getInstance().cancelTopConversationIdList("u2", new EMValueCallBack<String>() {
            @Override
            public void onSuccess(String value) {
            }

            @Override
            public void onError(int error, String errorMsg) {
                throw new AssertionError(errorMsg);
            }
        });
        assertFalse(ConversationTopHelper.getInstance().isConversationTop("u2"));
        assertTrue(conversation.getExtField().isEmpty());
    }

    /** Messages forwarded as one record open as their own list under the record's title; a record forwarded in it shows as a card previewing its messages. */
    @Test
    public void forwardedRecordOpensWithItsTitleAndMessages() {
        EMMessage earlier = CombineMessageUtils.getCombineExtMessage("Tom and u3", List.of(sendText("agenda", "u3")), "u2", true);
        EMMessage record = CombineMessageUtils.getCombineExtMessage("Tom and u2", List.of(sendText("budget", "u2"), sendText("lunch?", "u2"), earlier), "u3", true);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatForwardHistoryActivity.class)
                .putExtra("extMsg", record.getStringAttribute("em_combine_content", ""));
        ChatForwardHistoryActivity screen = Robolectric.buildActivity(ChatForwardHistoryActivity.class, open).setup().get();
        assertEquals("Tom and u2", ((EaseTitleBar) screen.findViewById(R.id.title_bar_message)).getTitle().getText().toString());
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        assertEquals(3, rows.getAdapter().getItemCount());
        RecyclerView preview = rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rec_forward);
        assertTrue(((TextView) preview.findViewHolderForAdapterPosition(0).itemView).getText().toString().endsWith("：agenda"));
    }

    /** A news card in a chat shows as the app's news row (the row kinds IM's start registers). */
    @Test
    public void newsCardInAChatShowsAsTheNewsRow() {
        EMMessage news = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        news.setBody(new EMCustomMessageBody("rui_home"));
        news.setTo("u2");
        news.setAttribute("msgContent", "{\"isPreview\":\"0\",\"title\":\"Budget approved\",\"summary\":\"for 2027\"}");
        EaseMessageAdapter adapter = new EaseMessageAdapter();
        adapter.setData(List.of(news));
        EaseBaseRecyclerViewAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        assertTrue(row.itemView instanceof ChatRowNews);
    }
}
