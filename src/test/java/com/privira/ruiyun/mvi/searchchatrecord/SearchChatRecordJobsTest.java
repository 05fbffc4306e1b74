package com.privira.ruiyun.mvi.searchchatrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.ChatTestSupport;
import com.hyphenate.easeui.utils.EMSendMessageUtils;
import com.privira.ruiyun.application.MyApp;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.searchchatrecord.activity.SearchChatRecordActivity;
import com.privira.ruiyun.mvi.searchchatrecord.model.SearchChatMessage;
import com.privira.ruiyun.mvi.searchchatrecord.viewmodel.SearchChatRecordViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.wuhanyixing.ruiyun.R;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.search.SearchRecordResult;
import search.SearchAction;

/** Searching one chat's records by keyword, as the search-chat-record screen asks its view model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchChatRecordJobsTest {
    @Before
    public void signIn() {
        ChatTestSupport.signIn("u1", "Tom");
    }

    @After
    public void signOut() {
        ChatTestSupport.signOut();
    }

    private static List<String> shown(SearchRecordResult.SearchRecordSuccess page) {
        List<String> texts = new ArrayList<>();
        for (SearchChatMessage item : page.messageList) {
            EMMessage m = item.getMessage();
            texts.add(m.getType() == EMMessage.Type.FILE
                    ? ((EMNormalFileMessageBody) m.getBody()).getFileName()
                    : ((EMTextMessageBody) m.getBody()).getMessage());
        }
        return texts;
    }

    @Test
    public void keywordFindsTextsAndFileNamesOfThatChatThenLoadMoreEnds() {
        ChatTestSupport.sendText("budget review at 3", "u2");
        ChatTestSupport.sendText("lunch?", "u2");
        EMMessage file = EMMessage.createSendMessage(EMMessage.Type.FILE);
        file.setTo("u2");
        file.addBody(new EMNormalFileMessageBody(new File("/sdcard/budget-2026.xlsx")));
        EMSendMessageUtils.sendMessage(file);
        ChatTestSupport.sendText("budget for u3", "u3");

        SearchChatRecordViewModel viewModel = new SearchChatRecordViewModel();
        List<SearchRecordResult> results = OfficeSession.record(viewModel.getUiState());
        viewModel.dispatch(new SearchAction.SearchRecord(true, "u2", "budget"));
        OfficeSession.await(() -> results.size() == 1);

        SearchRecordResult.SearchRecordSuccess first = (SearchRecordResult.SearchRecordSuccess) results.get(0);
        assertEquals(2, first.messageList.size());
        assertTrue(shown(first).contains("budget-2026.xlsx"));
        assertEquals("u2", first.messageList.get(0).getMessage().conversationId());
        assertFalse(first.isLoadMore);
        assertFalse(first.isFinish);

        // The next page starts before the oldest match and keeps the keyword: nothing older, so it ends.
        viewModel.dispatch(new SearchAction.SearchMoreRecord(true, "u2"));
        OfficeSession.await(() -> results.size() == 2);
        SearchRecordResult.SearchRecordSuccess more = (SearchRecordResult.SearchRecordSuccess) results.get(1);
        assertTrue(more.messageList.isEmpty());
        assertTrue(more.isLoadMore);
        assertTrue(more.isFinish);
    }

    /** The chat's record search (/im/search_chat_record): a typed keyword lists that chat's hits as rows. */
    @Test
    @Config(application = MyApp.class)
    public void aTypedKeywordListsTheChatsHits() {
        ChatTestSupport.sendText("budget review at 3", "u2");
        ChatTestSupport.sendText("lunch?", "u2");
        ChatTestSupport.sendText("budget for u3", "u3");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchChatRecordActivity.class).putExtra("id", "u2");
        Activity screen = Robolectric.buildActivity(SearchChatRecordActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.a)).setText("budget");

        RecyclerView hits = screen.findViewById(R.id.f);
        OfficeSession.await(() -> !OfficeSession.drawnRows(hits).isEmpty()
                && OfficeSession.shownText(OfficeSession.drawnRows(hits).get(0), "budget review at 3") != null, Duration.ofMillis(50));
        assertEquals(1, OfficeSession.drawnRows(hits).stream().filter(row -> row.findViewById(R.id.message_content_tv) != null).count());
        // The load-more footer after the hits is a row's height, not the list's.
        int footer = OfficeSession.drawnRows(hits).stream().filter(row -> row.findViewById(R.id.load_tv) != null).findFirst().get().getHeight();
        assertTrue("footer " + footer + " of " + hits.getHeight(), footer < hits.getHeight() / 4);
    }
}
