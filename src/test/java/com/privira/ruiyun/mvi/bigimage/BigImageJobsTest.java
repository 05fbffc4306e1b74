package com.privira.ruiyun.mvi.bigimage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.ImCloud;
import com.hyphenate.easeui.ChatTestSupport;
import com.hyphenate.easeui.ext.section.chat.activity.ChatActivity;
import com.hyphenate.easeui.ui.EaseShowBigImageActivity2;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.bigimage.activity.BigImageActivity;
import com.privira.ruiyun.mvi.personalinformation.activity.PersonalInformationActivity;
import com.wuhanyixing.ruiyun.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;

/** A colleague's picture from a chat: their avatar opens their card (phone and mail rows), whose picture opens enlarged; the pictures they send open enlarged, one page each. */
@RunWith(RobolectricTestRunner.class)
public class BigImageJobsTest {
    private OfficeSession session;

    @Before
    public void signIn() throws Exception {
        session = ChatTestSupport.signInToOfficeAndChat();
    }

    @After
    public void signOut() {
        ChatTestSupport.signOut();
        session.close();
    }

    private static Activity open(Class<? extends Activity> screen) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void aColleaguesAvatarOpensTheirCardAndItsPictureEnlarged() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        session.server.store().files.put("head-u1003.png", png.toByteArray());
        String head = "http://127.0.0.1:" + session.server.port() + "/files/head-u1003.png";
        session.server.store().user("u1003").headImgUrl = head;
        EMMessage received = EMMessage.createTxtSendMessage("你好", "u1001");
        received.setFrom("u1003");
        EMClient.getInstance().chatManager().sendMessage(received);

        Intent chat = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("conversationId", "u1003").putExtra("chatType", 1);
        Activity screen = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        View list = screen.findViewById(R.id.chat_message_list);
        OfficeSession.await(() -> list.findViewById(R.id.iv_userhead) != null);
        OfficeSession.tap(list.findViewById(R.id.iv_userhead)); // where a user sees it, under the chat's title bar

        Activity card = open(PersonalInformationActivity.class);
        TextView phone = card.findViewById(R.id.phone_content_tv);
        OfficeSession.await(() -> "13800000003".contentEquals(phone.getText()));
        assertEquals(View.VISIBLE, card.findViewById(R.id.phone_content_rl).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.email_content_rl).getVisibility());
        assertEquals("wangwu@example.com", ((TextView) card.findViewById(R.id.email_content_tv)).getText().toString());
        card.findViewById(R.id.person_icon_tv).performClick();

        BigImageActivity big = (BigImageActivity) open(BigImageActivity.class);
        assertEquals(head, big.imageHttpUrl);
        ImageView picture = big.findViewById(R.id.image);
        OfficeSession.await(() -> picture.getDrawable() != null);
    }

    /** 李四 sends two pictures through the IM cloud: a tap on the first in his chat opens the big-image screen, whose pager holds the two, one page each, swiped to the second too; a tap on the newest opens both too. */
    @Test
    public void receivedPicturesOpenEnlargedOnePageEach() throws Exception {
        for (int i = 0; i < 2; i++) {
            EMMessage picture = EMMessage.createReceiveMessage(EMMessage.Type.IMAGE);
            picture.setFrom("u1002");
            picture.setBody(new EMImageMessageBody(File.createTempFile("photo", ".jpg")));
            ImCloud.send(picture);
        }
        Intent chat = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("conversationId", "u1002").putExtra("chatType", 1);
        RecyclerView list = Robolectric.buildActivity(ChatActivity.class, chat).setup().get().findViewById(R.id.rv_message_list);
        OfficeSession.await(() -> OfficeSession.drawnRows(list).size() == 2);
        OfficeSession.tap(OfficeSession.drawnRows(list).get(0).findViewById(R.id.bubble));

        ViewPager2 pager = open(EaseShowBigImageActivity2.class).findViewById(R.id.image_pager);
        OfficeSession.await(() -> pager.getAdapter().getItemCount() > 1);
        pager.setCurrentItem(1, false); // swiped to the second picture
        OfficeSession.await(() -> true);
        assertEquals("pages for 2 pictures", 2, pager.getAdapter().getItemCount());

        OfficeSession.tap(OfficeSession.drawnRows(list).get(1).findViewById(R.id.bubble)); // the newest
        ViewPager2 fromNewest = open(EaseShowBigImageActivity2.class).findViewById(R.id.image_pager);
        OfficeSession.await(() -> fromNewest.getAdapter().getItemCount() > 1);
        assertEquals("pages for 2 pictures, from the newest", 2, fromNewest.getAdapter().getItemCount());
    }
}
