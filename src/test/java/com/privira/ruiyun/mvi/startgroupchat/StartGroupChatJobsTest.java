package com.privira.ruiyun.mvi.startgroupchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.ChatTestSupport;
import com.hyphenate.easeui.ext.section.chat.activity.ChatActivity;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.startgroupchat.activity.RuiYunStartGroupChatActivity;
import com.wuhanyixing.ruiyun.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Starting a group chat on its screen: picking two chats' people from the list and confirming. */
@RunWith(RobolectricTestRunner.class)
public class StartGroupChatJobsTest {
    @Before
    public void signIn() {
        ChatTestSupport.signIn("u1", "Tom");
    }

    @After
    public void signOut() {
        ChatTestSupport.signOut();
    }

    @Test
    public void pickedChatsBecomeTheNewGroupWithSelfAsOwnerAndItsChatOpens() {
        ChatTestSupport.sendText("hi Ann", "u2");
        ChatTestSupport.sendText("hi Bob", "u3");
        RuiYunStartGroupChatActivity screen = Robolectric.buildActivity(RuiYunStartGroupChatActivity.class).setup().get();
        RecyclerView chats = screen.findViewById(R.id.conversation_list).findViewById(R.id.rv_conversation_list);
        OfficeSession.await(() -> chats.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            chats.getChildAt(i).performClick();
        }
        screen.findViewById(R.id.confirm_button).performClick();

        OfficeSession.await(() -> screen.isFinishing());
        List<EMGroup> groups = EMClient.getInstance().groupManager().getAllGroups();
        assertEquals(1, groups.size());
        EMGroup group = groups.get(0);
        assertEquals("u1", group.getOwner());
        assertTrue(group.getMembers().containsAll(List.of("u2", "u3")));
        assertEquals(ChatActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
