package com.privira.ruiyun.mvi.chatfilelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.easeui.ChatTestSupport;
import com.hyphenate.easeui.ui.ChatFileActivity;
import com.hyphenate.easeui.ui.ChatFilePreviewActivity;
import com.hyphenate.easeui.utils.EMSendMessageUtils;
import com.privira.ruiyun.application.MyApp;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.chatfilelist.activity.ChatFileListActivity;
import com.privira.ruiyun.mvi.filesearch.activity.FileSearchActivity;
import com.wuhanyixing.ruiyun.R;
import com.privira.ruiyun.mvi.chatfilelist.viewmodel.ChatFileListViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import app.fileload.LoadFileResult;
import fileload.LoadFileAction;

/** A chat's file list, as the chat-file-list screen asks its view model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatFileListJobsTest {
    @Before
    public void signIn() {
        ChatTestSupport.signIn("u1", "Tom");
    }

    @After
    public void signOut() {
        ChatTestSupport.signOut();
    }

    private static EMMessage sendFile(String name, String to, long time) {
        EMMessage file = EMMessage.createSendMessage(EMMessage.Type.FILE);
        file.setTo(to);
        file.setMsgTime(time);
        file.addBody(new EMNormalFileMessageBody(new File("/sdcard/" + name)));
        EMSendMessageUtils.sendMessage(file);
        return file;
    }

    @Test
    public void listsTheChatsFilesNewestFirstWithAHeaderAtEachMonth() {
        long now = System.currentTimeMillis();
        long twoMonthsAgo = now - 62L * 24 * 3600 * 1000;
        sendFile("old-plan.pdf", "u2", twoMonthsAgo);
        sendFile("minutes.docx", "u2", now - 2000);
        ChatTestSupport.sendText("see the files", "u2");
        sendFile("agenda.docx", "u2", now - 1000);
        sendFile("elsewhere.txt", "u3", now - 500);

        ChatFileListViewModel viewModel = new ChatFileListViewModel();
        List<LoadFileResult> results = OfficeSession.record(viewModel.getResults());
        viewModel.dispatch(new LoadFileAction.LoadFile(true, "u2", false));
        OfficeSession.await(() -> results.size() == 1);

        LoadFileResult.LoadFileSuccess page = (LoadFileResult.LoadFileSuccess) results.get(0);
        assertEquals(3, page.list.size());
        assertEquals("agenda.docx", ((EMNormalFileMessageBody) page.list.get(0).emMessage.getBody()).getFileName());
        assertEquals("minutes.docx", ((EMNormalFileMessageBody) page.list.get(1).emMessage.getBody()).getFileName());
        assertEquals("old-plan.pdf", ((EMNormalFileMessageBody) page.list.get(2).emMessage.getBody()).getFileName());
        assertEquals(true, page.list.get(0).isMonthStart);
        assertEquals(false, page.list.get(1).isMonthStart);
        assertEquals(true, page.list.get(2).isMonthStart);
        // Fewer than a page of 50: nothing more to load.
        assertTrue(page.finish);
    }

    /** The chat's file search (/im/file_search, from the file list's search bar): a typed name lists that chat's files holding it; 取消 leaves. */
    @Test
    @Config(application = MyApp.class)
    public void fileSearchListsTheChatsFilesByName() {
        long now = System.currentTimeMillis();
        sendFile("plan-2025.pdf", "u2", now - 3000);
        sendFile("minutes.docx", "u2", now - 2000);
        sendFile("plan-elsewhere.pdf", "u3", now - 1000);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileSearchActivity.class).putExtra("id", "u2").putExtra("isC2C", true);
        FileSearchActivity screen = Robolectric.buildActivity(FileSearchActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.account_et)).setText("plan");
        RecyclerView rows = screen.findViewById(R.id.file_search_rc);
        OfficeSession.await(() -> OfficeSession.drawnRows(rows).stream().anyMatch(row -> OfficeSession.shownText(row, "plan-2025.pdf") != null),
                Duration.ofMillis(50));
        assertTrue(OfficeSession.drawnRows(rows).stream().noneMatch(row -> OfficeSession.shownText(row, "plan-elsewhere.pdf") != null));

        OfficeSession.tapText(rows, "取消");
        assertTrue(screen.isFinishing());
    }

    /** A chat without files: its file list (/im/chat_file_list) says 暂无文件. */
    @Test
    @Config(application = MyApp.class)
    public void aChatWithoutFilesSaysSo() {
        ChatTestSupport.sendText("see you", "u2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatFileListActivity.class).putExtra("user_id", "u2");
        ChatFileListActivity screen = Robolectric.buildActivity(ChatFileListActivity.class, intent).setup().get();
        OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(screen.getWindow().getDecorView()), "暂无文件") != null);
    }

    /** In the chat's file list (/im/chat_file_list), a tap on a PDF opens the preview, on another kind the file page. */
    @Test
    @Config(application = MyApp.class)
    public void aTapOpensThePreviewOrTheFilePage() throws Exception {
        OfficeSession.startRoutes();
        Application app = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        for (String name : new String[] {"minutes.pdf", "setup.apk"}) {
            File file = new File(app.getFilesDir(), name);
            Files.write(file.toPath(), new byte[2048]);
            EMMessage message = EMMessage.createSendMessage(EMMessage.Type.FILE);
            message.setTo("u2");
            message.setMsgTime(now++);
            message.addBody(new EMNormalFileMessageBody(file));
            EMSendMessageUtils.sendMessage(message);
        }
        Intent intent = new Intent(app, ChatFileListActivity.class).putExtra("user_id", "u2");
        ChatFileListActivity screen = Robolectric.buildActivity(ChatFileListActivity.class, intent).setup().get();
        RecyclerView rows = screen.findViewById(R.id.file_list_rc);
        OfficeSession.await(() -> rows.getChildCount() >= 2);
        View title = OfficeSession.shownText(OfficeSession.laidOutWindow(rows), "文件");
        assertNotNull("no title 文件 shown", title);
        assertTrue(OfficeSession.onScreen(title).bottom <= OfficeSession.onScreen(screen.findViewById(R.id.search_view)).top); // over the search entry

        rows.getChildAt(1).performClick(); // newest first: the PDF is second
        Intent preview = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatFilePreviewActivity.class.getName(), preview.getComponent().getClassName());
        Robolectric.buildActivity(ChatFilePreviewActivity.class, preview).setup();

        rows.getChildAt(0).performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        ChatFileActivity file = Robolectric.buildActivity(ChatFileActivity.class, page).setup().get();
        assertEquals("setup.apk", ((TextView) file.findViewById(R.id.file_name_tv)).getText().toString());
        assertEquals("2KB", ((TextView) file.findViewById(R.id.file_size_tv)).getText().toString());
    }
}
