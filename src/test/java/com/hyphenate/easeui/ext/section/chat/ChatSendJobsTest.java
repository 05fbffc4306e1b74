package com.hyphenate.easeui.ext.section.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.easeui.ChatTestSupport;
import com.hyphenate.easeui.ext.section.chat.activity.ChatActivity;
import com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout;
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

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** A chat's screen, opened by its route, sends what the user types, picks from the pictures and picks from the files; each shows in the conversation. */
@RunWith(RobolectricTestRunner.class)
public class ChatSendJobsTest {
    @Before
    public void signIn() {
        ChatTestSupport.signIn("u1", "Tom");
    }

    @After
    public void signOut() {
        ChatTestSupport.signOut();
    }

    /** Picks the file from what the screen's menu item opened, as the system picker answers. */
    private static void pick(Activity screen, int menuItem, File file) {
        screen.findViewById(menuItem).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void typedTextAPictureAndAFileShowInTheConversation() throws Exception {
        File picture = File.createTempFile("photo", ".jpg");
        File document = File.createTempFile("plan", ".pdf");
        Files.write(document.toPath(), new byte[] {1, 2, 3});
        // opened by its route, as the search, the group code and the start-group-chat screens open a chat
        OfficeSession.startRoutes();
        ARouter.getInstance().build("/IM/im/chat").withString("conversationId", "u2").withInt("chatType", 1)
                .navigation(RuntimeEnvironment.getApplication());
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(ChatActivity.class, open).setup().get();

        ((EditText) screen.findViewById(R.id.et_sendmessage)).setText("see the plan");
        screen.findViewById(R.id.btn_send).performClick();
        pick(screen, R.id.extend_item_picture, picture);
        pick(screen, R.id.extend_item_file, document);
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
}
