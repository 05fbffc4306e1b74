package com.privira.ruiyun.mvi.chatimagelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ChatTestSupport;
import com.hyphenate.easeui.utils.EMSendMessageUtils;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.chatimagelist.viewmodel.ChatImageListViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
}
