package com.hyphenate.easeui.ext.section.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.ChatTestSupport;
import com.hyphenate.easeui.ext.section.chat.activity.ChatActivity;
import com.hyphenate.easeui.ext.section.group.activity.GroupAdminsActivity;
import com.hyphenate.easeui.ext.section.group.activity.GroupAnnouncementActivity;
import com.hyphenate.easeui.ext.section.group.activity.GroupBansActivity;
import com.hyphenate.easeui.ext.section.group.activity.GroupMemberSelectActivity;
import com.hyphenate.easeui.ext.section.group.activity.GroupManageIndexActivity;
import com.hyphenate.easeui.ext.section.group.activity.GroupOwnerTransferActivity;
import com.hyphenate.easeui.ext.section.group.activity.GroupRulesActivity;
import com.hyphenate.easeui.utils.EMSendMessageUtils;
import com.hyphenate.easeui.utils.GroupExtUtils;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.privira.ruiyun.mvi.OfficeSession;
import com.wuhanyixing.ruiyun.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Group management from the group's manage screen: the invite limit, the owner transfer; and the group's announcement card. */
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

    private static EMGroup group(String... members) throws Exception {
        return EMClient.getInstance().groupManager().createGroup("Budget", "", members, "", new EMGroupOptions());
    }

    /** Opens the group's manage screen and, from it, the page of the given item. */
    private static <T extends Activity> T openFromManage(EMGroup group, int item, Class<T> page) {
        Activity manage = Robolectric.buildActivity(GroupManageIndexActivity.class,
                new Intent().putExtra("groupId", group.getGroupId())).setup().get();
        manage.findViewById(item).performClick();
        return Robolectric.buildActivity(page, shadowOf(manage).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theOwnerLimitsInvitingAndTheGroupIsTold() throws Exception {
        EMGroup group = group("u2");
        GroupRulesActivity rules = openFromManage(group, R.id.item_rules, GroupRulesActivity.class);
        OfficeSession.await(() -> true);
        rules.getBinding().switchInvite.getSwitch().performClick();
        OfficeSession.await(() -> GroupExtUtils.INSTANCE.getGroupExt(group.getGroupId()).isOpenGroupInvite());
        assertEquals(View.VISIBLE, rules.getBinding().llMembers.getVisibility());
        EMMessage notice = EMClient.getInstance().chatManager().getConversation(group.getGroupId()).getLastMessage();
        assertEquals("群主或管理员已开启“群聊邀请限制”功能", ((EMTextMessageBody) notice.getBody()).getMessage());
    }

    @Test
    public void anAnnouncementCardInTheGroupChatOpensTheAnnouncement() throws Exception {
        EMGroup group = group("u2");
        EMMessage card = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        card.setBody(new EMCustomMessageBody("group_announcement"));
        card.setTo(group.getGroupId());
        card.setChatType(EMMessage.ChatType.GroupChat);
        card.setAttribute("em_announcement_content", "{\"announcement\":\"周五下午停电\"}");
        EMSendMessageUtils.sendMessage(card);
        Activity chat = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("conversationId", group.getGroupId()).putExtra("chatType", 2)).setup().get();
        View list = chat.findViewById(R.id.chat_message_list);
        OfficeSession.await(() -> list.findViewById(R.id.bubble) != null);
        list.findViewById(R.id.bubble).performClick();

        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity announcement = Robolectric.buildActivity(GroupAnnouncementActivity.class, open).setup().get();
        assertEquals("周五下午停电", ((TextView) announcement.findViewById(R.id.et_content)).getText().toString());
    }

    @Test
    public void theOwnerTransfersTheGroupToAPickedMember() throws Exception {
        EMGroup group = group("u2");
        Activity transfer = openFromManage(group, R.id.item_transfer, GroupOwnerTransferActivity.class);

        RecyclerView members = transfer.findViewById(R.id.rv_members);
        OfficeSession.await(() -> members.getChildCount() == 1);
        members.getChildAt(0).performClick();
        ViewGroup content = transfer.findViewById(android.R.id.content);
        ((ConfirmPopupView) content.getChildAt(content.getChildCount() - 1)).confirmView.performClick();

        OfficeSession.await(transfer::isFinishing);
        assertEquals("u2", group.getOwner());
        assertTrue(group.getMembers().contains("u1"));
    }

    /** A search typed and cleared on the transfer page shows the admins again, so one can still be picked. */
    @Test
    public void aClearedSearchOnTheTransferPageShowsTheAdminsAgain() throws Exception {
        EMGroup group = group("u2", "u3");
        EMClient.getInstance().groupManager().asyncAddGroupAdmin(group.getGroupId(), "u2", new EMValueCallBack<EMGroup>() {
            @Override
            public void onSuccess(EMGroup value) {
            }

            @Override
            public void onError(int code, String error) {
            }
        });
        Activity transfer = openFromManage(group, R.id.item_transfer, GroupOwnerTransferActivity.class);
        RecyclerView members = transfer.findViewById(R.id.rv_members);
        OfficeSession.await(() -> members.getChildCount() == 2);
        EditText search = transfer.findViewById(R.id.search_view);
        search.setText("u3");
        search.setText("");
        OfficeSession.await(() -> true);
        assertNotNull("the admin u2 is not shown", OfficeSession.drawnRow(members, "u2"));
    }

    /** From a manage page, the add cell opens the member picker; the member in the given row is picked and sent back. */
    private static void pickFromAddCell(Activity page, int row) {
        RecyclerView cells = page.findViewById(R.id.recyclerView);
        OfficeSession.await(() -> cells.getChildCount() > 0);
        cells.getChildAt(cells.getChildCount() - 1).findViewById(R.id.avatar).performClick();
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        GroupMemberSelectActivity picker = Robolectric.buildActivity(GroupMemberSelectActivity.class, pick).setup().get();
        RecyclerView members = picker.findViewById(R.id.rv_members);
        OfficeSession.await(() -> members.getChildCount() == 2);
        members.getChildAt(row).performClick();
        OfficeSession.await(() -> true);
        picker.findViewById(R.id.confirm_button).performClick();
        shadowOf(page).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void theOwnerMakesAPickedMemberAnAdmin() throws Exception {
        EMGroup group = group("u2", "u3");
        pickFromAddCell(openFromManage(group, R.id.item_manager, GroupAdminsActivity.class), 1);
        OfficeSession.await(() -> group.getAdminList().contains("u3"));
        assertEquals(1, group.getAdminList().size());
    }

    @Test
    public void theOwnerMutesAPickedMember() throws Exception {
        EMGroup group = group("u2", "u3");
        pickFromAddCell(openFromManage(group, R.id.item_ban, GroupBansActivity.class), 0);
        Map<String, Long> muted = new HashMap<>();
        OfficeSession.await(() -> {
            EMClient.getInstance().groupManager().asyncFetchGroupMuteList(group.getGroupId(), 1, 50, new EMValueCallBack<Map<String, Long>>() {
                @Override
                public void onSuccess(Map<String, Long> page) {
                    muted.putAll(page);
                }

                @Override
                public void onError(int code, String error) {
                }
            });
            return !muted.isEmpty();
        });
        assertEquals(Set.of("u2"), muted.keySet());
    }
}
