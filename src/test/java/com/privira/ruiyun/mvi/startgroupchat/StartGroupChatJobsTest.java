package com.privira.ruiyun.mvi.startgroupchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.easeui.ChatTestSupport;
import com.hyphenate.easeui.ext.common.enums.Status;
import com.hyphenate.easeui.ext.common.net.Resource;
import com.hyphenate.easeui.ext.section.contact.viewmodels.NewGroupViewModel;

import com.privira.ruiyun.mvi.OfficeSession;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Starting a group chat with picked contacts, as the start-group-chat screen asks the group view model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartGroupChatJobsTest {
    @Before
    public void signIn() {
        ChatTestSupport.signIn("u1", "Tom");
    }

    @After
    public void signOut() {
        ChatTestSupport.signOut();
    }

    private static List<Resource<EMGroup>> create(String name, String[] invitees, int maxUsers) {
        NewGroupViewModel viewModel = new NewGroupViewModel(RuntimeEnvironment.getApplication());
        List<Resource<EMGroup>> seen = new ArrayList<>();
        viewModel.groupObservable().observeForever(seen::add);
        EMGroupOptions options = new EMGroupOptions();
        options.maxUsers = maxUsers;
        options.inviteNeedConfirm = false;
        options.style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateMemberCanInvite;
        viewModel.createGroup(name, "", invitees, "Tom invites you", options);
        OfficeSession.await(() -> !seen.isEmpty() && seen.get(seen.size() - 1).status != Status.LOADING);
        return seen;
    }

    @Test
    public void createsTheGroupWithSelfAsOwnerAndThePickedMembers() {
        List<Resource<EMGroup>> seen = create("Tom、Ann、Bob", new String[]{"u1", "u2", "u3", null}, 200);

        Resource<EMGroup> done = seen.get(seen.size() - 1);
        assertEquals(Status.SUCCESS, done.status);
        EMGroup group = EMClient.getInstance().groupManager().getGroup(done.data.getGroupId());
        assertEquals("Tom、Ann、Bob", group.getGroupName());
        assertEquals("u1", group.getOwner());
        assertTrue(group.getMembers().containsAll(List.of("u2", "u3")));
    }
}
