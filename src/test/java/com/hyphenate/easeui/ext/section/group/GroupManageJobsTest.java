package com.hyphenate.easeui.ext.section.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.easeui.ChatTestSupport;
import com.hyphenate.easeui.ext.section.group.activity.GroupManageIndexActivity;
import com.hyphenate.easeui.ext.section.group.activity.GroupOwnerTransferActivity;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.privira.ruiyun.mvi.OfficeSession;
import com.wuhanyixing.ruiyun.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** Group management: the owner hands the group to a member from the manage screen's transfer page. */
@RunWith(RobolectricTestRunner.class)
public class GroupManageJobsTest {
    @Before
    public void signIn() throws Exception {
        ChatTestSupport.signIn("u1", "Tom");
        OfficeSession.startRoutes();
    }

    @After
    public void signOut() {
        ChatTestSupport.signOut();
    }

    @Test
    public void theOwnerTransfersTheGroupToAPickedMember() throws Exception {
        EMGroup group = EMClient.getInstance().groupManager().createGroup("Budget", "", new String[] {"u2"}, "", new EMGroupOptions());
        Activity manage = Robolectric.buildActivity(GroupManageIndexActivity.class,
                new Intent().putExtra("groupId", group.getGroupId())).setup().get();
        manage.findViewById(R.id.item_transfer).performClick();
        Intent open = shadowOf(manage).getNextStartedActivity();
        Activity transfer = Robolectric.buildActivity(GroupOwnerTransferActivity.class, open).setup().get();

        RecyclerView members = transfer.findViewById(R.id.rv_members);
        OfficeSession.await(() -> members.getChildCount() == 1);
        members.getChildAt(0).performClick();
        ViewGroup content = transfer.findViewById(android.R.id.content);
        ((ConfirmPopupView) content.getChildAt(content.getChildCount() - 1)).confirmView.performClick();

        OfficeSession.await(transfer::isFinishing);
        assertEquals("u2", group.getOwner());
        assertTrue(group.getMembers().contains("u1"));
    }
}
