package com.privira.ruiyun.mvi.chatimagelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ChatTestSupport;
import com.hyphenate.easeui.ui.EaseShowBigImageActivity2;
import com.hyphenate.easeui.utils.EMSendMessageUtils;
import com.privira.ruiyun.application.MyApp;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.chatimagelist.activity.ChatImageListActivity;
import com.privira.ruiyun.mvi.chatimagelist.viewmodel.ChatImageListViewModel;
import com.wuhanyixing.ruiyun.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

import app.chat5.ImageItemType;
import app.chat5.ImageMessageItem;
import app.image2.ImageLoadResult;
import app.imageload.ImageLoadEvent;

/** A chat's pictures, month by month, as the chat-image-list screen asks its view model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatImageListJobsTest {
    @Before
    public void signIn() {
        ChatTestSupport.signIn("u1", "Tom");
    }

    @After
    public void signOut() {
        ChatTestSupport.signOut();
    }

    private static EMMessage sendImage(String to, long time) {
        EMMessage image = EMMessage.createSendMessage(EMMessage.Type.IMAGE);
        image.setTo(to);
        image.setMsgTime(time);
        image.addBody(new EMImageMessageBody(new File("/sdcard/p" + time + ".jpg")));
        EMSendMessageUtils.sendMessage(image);
        return image;
    }

    @Test
    public void listsTheChatsImagesUnderATitleForEachMonth() {
        long now = System.currentTimeMillis();
        EMMessage old = sendImage("u2", now - 62L * 24 * 3600 * 1000);
        EMMessage a = sendImage("u2", now - 2000);
        ChatTestSupport.sendText("nice", "u2");
        EMMessage b = sendImage("u2", now - 1000);
        sendImage("u3", now - 500);

        ChatImageListViewModel viewModel = new ChatImageListViewModel();
        List<ImageLoadResult> results = OfficeSession.record(viewModel.getItems());
        viewModel.dispatch(new ImageLoadEvent.LoadImage(false, "u2"));
        OfficeSession.await(() -> results.size() == 1);

        List<ImageMessageItem> rows = ((ImageLoadResult.Success) results.get(0)).items;
        assertEquals(5, rows.size());
        assertEquals(ImageItemType.IMAGE_TITLE, rows.get(0).itemType);
        assertNull(rows.get(0).message);
        assertEquals(old, rows.get(1).message);
        assertEquals(ImageItemType.IMAGE_TITLE, rows.get(2).itemType);
        assertEquals(a, rows.get(3).message);
        assertEquals(true, rows.get(3).monthStartTitle);
        assertEquals(b, rows.get(4).message);
        assertEquals(false, rows.get(4).monthStartTitle);
    }

    /** The chat's pictures (/im/chat_image_list from the chat-record search, isVideo false): the grid shows them, a tap opens the viewer. */
    @Test
    @Config(application = MyApp.class)
    public void theGridShowsTheChatsImagesAndATapOpensTheViewer() {
        long now = System.currentTimeMillis();
        sendImage("u2", now - 2000);
        EMMessage b = sendImage("u2", now - 1000);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatImageListActivity.class).putExtra("user_id", "u2").putExtra("isVideo", false);
        ChatImageListActivity screen = Robolectric.buildActivity(ChatImageListActivity.class, intent).setup().get();
        RecyclerView grid = screen.findViewById(R.id.image_list_rc);
        OfficeSession.await(() -> grid.getChildCount() >= 3); // the month's title and its two pictures
        assertNull(OfficeSession.shownText(OfficeSession.laidOutWindow(grid), "暂无图片")); // said only of a chat without pictures
        OfficeSession.tap(OfficeSession.drawnRows(grid).get(2));

        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EaseShowBigImageActivity2.class.getName(), open.getComponent().getClassName());
        assertEquals(b.getMsgId(), open.getStringExtra("history_msg_id"));
        Robolectric.buildActivity(EaseShowBigImageActivity2.class, open).setup();
    }

    /** A chat this phone keeps no messages of: its pictures can't be searched, the list's end says so, and a tap on it searches again. */
    @Test
    @Config(application = MyApp.class)
    public void aFailedSearchShowsRetryAndATapOnItSearchesAgain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatImageListActivity.class).putExtra("user_id", "u9").putExtra("isVideo", false);
        ChatImageListActivity screen = Robolectric.buildActivity(ChatImageListActivity.class, intent).setup().get();
        RecyclerView grid = screen.findViewById(R.id.image_list_rc);
        OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(grid), "加载失败，点击重试") != null);
        sendImage("u9", System.currentTimeMillis() - 60_000);
        OfficeSession.tapText(grid, "加载失败，点击重试");
        OfficeSession.await(() -> OfficeSession.drawnRows(grid).size() >= 2); // the month's title and the picture
    }
}
