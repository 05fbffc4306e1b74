package com.hyphenate.easeui.ext.section.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaRecorder;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.easeui.ChatTestSupport;
import com.hyphenate.easeui.ext.section.chat.activity.ChatActivity;
import com.hyphenate.easeui.modules.chat.EaseChatFragment;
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

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** A voice message: holding the chat's talk button records, letting go sends it; it shows in the conversation. */
@RunWith(RobolectricTestRunner.class)
public class ChatVoiceJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        ChatTestSupport.signIn("u1", "Tom");
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void signOut() {
        ChatTestSupport.signOut();
    }

    private static void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    @Test
    public void aHeldTalkButtonSendsTheRecordingAsAVoiceMessage() throws Exception {
        Intent open = new Intent(app, ChatActivity.class).putExtra("conversationId", "u2").putExtra("chatType", 1);
        Activity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        View talk = chat.findViewById(R.id.btn_press_to_speak);

        touch(talk, MotionEvent.ACTION_DOWN);
        Fragment fragment = ((FragmentActivity) chat).getSupportFragmentManager().getFragments().get(0);
        Field recorderField = EaseChatFragment.class.getDeclaredField("recorder");
        recorderField.setAccessible(true);
        MediaRecorder recorder = (MediaRecorder) recorderField.get(fragment);
        Files.write(Paths.get(shadowOf(recorder).getOutputPath()), new byte[] {'#', '!', 'A', 'M', 'R', '\n'}); // what the microphone gave
        Thread.sleep(1100); // held a second: the screen times the recording by the wall clock
        touch(talk, MotionEvent.ACTION_UP);

        EMMessage sent = EMClient.getInstance().chatManager().getConversation("u2").getLastMessage();
        assertEquals(EMMessage.Type.VOICE, sent.getType());
        assertEquals(1, ((EMVoiceMessageBody) sent.getBody()).getLength());
        EaseChatMessageListLayout list = chat.findViewById(R.id.chat_message_list);
        OfficeSession.await(() -> list.findViewById(R.id.tv_length) != null);
        assertEquals("1\"", ((TextView) list.findViewById(R.id.tv_length)).getText().toString());
    }
}
