package com.privira.ruiyun.mvi.startgroupchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.privira.base.model.GroupMemberInfo;
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;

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
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.di2.UserSession;

/** Starting a group chat on its screen: picking two chats' people from the list and confirming. */
@RunWith(RobolectricTestRunner.class)
public class StartGroupChatJobsTest {
    @Before
    public void signIn() {
        ChatTestSupport.signIn("u1", "Tom");
    }

    @After
    public void signOut() {
        UserSession.currentUserInfo = null;
        ChatTestSupport.signOut();
    }

    /**
     * The people picker as the schedule form opens it (mode 2, the user preselected and hidden from
     * picking): Ann picked from more chats than the screen holds, 确定 (still on the screen) hands back the user and Ann, each once.
     */
    @Test
    public void peoplePickerHandsBackEachPersonOnce() {
        for (int i = 3; i <= 10; i++) {
            ChatTestSupport.sendText("hi", "u" + i);
        }
        ChatTestSupport.sendText("hi Ann", "u2");
        UserSession.currentUserInfo = new Gson().fromJson("{\"id\":\"u1\",\"fullName\":\"Tom\"}", GetLoginUserInfoResultParams.class);
        GroupMemberInfo self = new GroupMemberInfo();
        self.setAccount("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RuiYunStartGroupChatActivity.class)
                .putExtra("group_member_selected_info_list", new ArrayList<>(List.of(self)))
                .putExtra(RuiYunStartGroupChatActivity.Companion.getModeKey(), 2)
                .putExtra(RuiYunStartGroupChatActivity.Companion.getHideSelfSelectKey(), true);
        RuiYunStartGroupChatActivity screen = Robolectric.buildActivity(RuiYunStartGroupChatActivity.class, intent).setup().get();
        RecyclerView chats = screen.findViewById(R.id.conversation_list).findViewById(R.id.rv_conversation_list);
        OfficeSession.await(() -> OfficeSession.drawnRow(chats, "u2") != null);
        OfficeSession.tap(OfficeSession.drawnRow(chats, "u2"));
        OfficeSession.tap(screen.findViewById(R.id.confirm_button));

        List<String> picked = new ArrayList<>();
        for (GroupMemberInfo member : (List<GroupMemberInfo>) shadowOf(screen).getResultIntent().getSerializableExtra("group_member_info_list")) {
            picked.add(member.getAccount());
        }
        assertEquals(List.of("u1", "u2"), picked);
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
