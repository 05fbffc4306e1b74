package com.privira.ruiyun.mvi.startgroupchat;

import static com.privira.ruiyun.StartTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.ChatTestSupport;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.startgroupchat.activity.OrganizeSelectActivity;
import com.privira.ruiyun.mvi.startgroupchat.activity.RuiYunStartGroupChatActivity;
import com.privira.ruiyun.mvi.startgroupchat.model.ContactItem;
import com.wuhanyixing.ruiyun.R;

import org.garvovan.OrganizationalStructureManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/**
 * Pickers over the downloaded organisation: the department picker (/im/org_selected, as meeting booking opens it):
 * walk into a department, tick one of its departments, confirm; and starting a group chat with colleagues found by search.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganizeSelectJobsTest {
    private OfficeSession session;

    @Before
    public void signIn() throws Exception {
        session = OfficeSession.start();
        session.signInAndKeepUser("13800000001", "Passw0rd!");
        OfficeSession.startRoutes();
        Robolectric.setupContentProvider(OkDownloadProvider.class); // made by the system before the app, as on a device
        boolean[] downloaded = new boolean[1];
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                downloaded[0] = true;
            }
        }, new IntentFilter("org_db_finish_download_action"));
        OrganizationalStructureManager.INSTANCE.refreshOrganizationalStructure(1, false); // as the contacts tab does
        OfficeSession.await(() -> downloaded[0], Duration.ofMillis(100));
    }

    @After
    public void signOut() {
        ChatTestSupport.signOut();
        session.close();
    }

    @Test
    public void aDepartmentPickedInsideAnotherIsReturned() {
        ARouter.getInstance().build("/im/org_selected").navigation(RuntimeEnvironment.getApplication());
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(OrganizeSelectActivity.class, open).setup().get();
        View list = picker.findViewById(R.id.fragment_nav);
        OfficeSession.await(() -> findText(list, "总经办") != null, Duration.ofMillis(100));
        assertNotNull(OfficeSession.shownText(OfficeSession.laidOutWindow(list), "确定")); // before a pick, as after its undoing
        ((View) findText(list, "总经办").getParent()).performClick(); // the row opens the department

        OfficeSession.await(() -> findText(list, "综合管理部") != null, Duration.ofMillis(100));
        assertNull(findText(list, "王五")); // departments only
        View row = (View) findText(list, "综合管理部").getParent();
        OfficeSession.tap(row.findViewById(R.id.check_box)); // the row's tick box, as a user sees it
        OfficeSession.await(() -> findText(picker.findViewById(R.id.selected_list), "综合管理部") != null);
        TextView confirm = picker.findViewById(R.id.confirm_button);
        assertEquals("确定(1)", confirm.getText().toString());
        OfficeSession.tap(confirm);

        @SuppressWarnings("unchecked")
        List<ContactItem> picked = (List<ContactItem>) shadowOf(picker).getResultIntent().getSerializableExtra("group_member_info_list");
        assertEquals("综合管理部", picked.get(0).getOrgName());
    }

    @Test
    public void aDepartmentFoundBySearchIsReturned() {
        ARouter.getInstance().build("/im/org_selected").navigation(RuntimeEnvironment.getApplication());
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(OrganizeSelectActivity.class, open).setup().get();
        OfficeSession.await(() -> picker.findViewById(R.id.search_view) != null);
        picker.findViewById(R.id.search_view).performClick();
        OfficeSession.await(() -> picker.findViewById(R.id.account_et) != null);
        ((EditText) picker.findViewById(R.id.account_et)).setText("研发");
        View found = picker.findViewById(R.id.group_rc_search);
        OfficeSession.await(() -> findText(found, "研发中心") != null, Duration.ofMillis(100));
        ((View) findText(found, "研发中心").getParent()).findViewById(R.id.check_box_wrap).performClick();
        picker.findViewById(R.id.confirm_button).performClick();

        @SuppressWarnings("unchecked")
        List<ContactItem> picked = (List<ContactItem>) shadowOf(picker).getResultIntent().getSerializableExtra("group_member_info_list");
        assertEquals("d3", picked.get(0).getOrgId());
    }

    /** 发起群聊's 组织架构 row, tapped as a user sees it, opens the company's departments to pick from. */
    @Test
    public void theStartGroupChatsOrganizationRowOpensTheDepartments() {
        RuiYunStartGroupChatActivity screen = Robolectric.buildActivity(RuiYunStartGroupChatActivity.class).setup().get();
        OfficeSession.tapText(screen.getWindow().getDecorView(), "组织架构");
        View window = screen.getWindow().getDecorView();
        OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(window), "总经办") != null, Duration.ofMillis(100));
    }

    /** 发起群聊's search: a group found by a member's name lists its members, and one whose tick box is tapped is picked (确定(1)). */
    @Test
    public void aGroupFoundBySearchListsItsMembersToPick() {
        RuiYunStartGroupChatActivity screen = Robolectric.buildActivity(RuiYunStartGroupChatActivity.class).setup().get();
        View window = screen.getWindow().getDecorView();
        OfficeSession.tapText(window, "搜索");
        OfficeSession.await(() -> screen.findViewById(R.id.account_et) != null);
        ((EditText) screen.findViewById(R.id.account_et)).setText("李四");
        OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(window), "张三、李四、王五") != null, Duration.ofMillis(100));
        OfficeSession.tapText(window, "张三、李四、王五");
        RecyclerView members = screen.findViewById(R.id.book_rv);
        OfficeSession.await(() -> OfficeSession.drawnRow(members, "王五") != null, Duration.ofMillis(100));
        OfficeSession.tap(OfficeSession.drawnRow(members, "王五").findViewById(R.id.check_box));
        assertNotNull(OfficeSession.shownText(OfficeSession.laidOutWindow(window), "确定(1)"));
    }

    /** Each colleague is found through the search's department row: the search lists no people (the given query matches the typed name against the encrypted names). */
    @Test
    public void colleaguesPickedInDepartmentsFoundBySearchBecomeTheNewGroupChat() {
        ChatTestSupport.signIn("u1001", "张三");
        RuiYunStartGroupChatActivity screen = Robolectric.buildActivity(RuiYunStartGroupChatActivity.class).setup().get();
        screen.findViewById(R.id.search_view).performClick();
        String[][] picks = {{"研发", "研发中心", "李四"}, {"综合", "综合管理部", "王五"}};
        for (String[] pick : picks) {
            OfficeSession.await(() -> screen.findViewById(R.id.account_et) != null);
            ((EditText) screen.findViewById(R.id.account_et)).setText(pick[0]);
            View found = screen.findViewById(R.id.group_rc_search);
            OfficeSession.await(() -> findText(found, pick[1]) != null, Duration.ofMillis(100));
            ((View) findText(found, pick[1]).getParent()).performClick(); // the row opens the department
            OfficeSession.await(() -> findText(screen.findViewById(R.id.fragment_nav), pick[2]) != null, Duration.ofMillis(100));
            ((View) findText(screen.findViewById(R.id.fragment_nav), pick[2]).getParent()).performClick(); // ticks the colleague
            ((TitleBar) screen.findViewById(R.id.title_bar)).getLeftView().performClick(); // back to the search
        }
        TextView confirm = screen.findViewById(R.id.confirm_button);
        assertEquals("确定(2)", confirm.getText().toString());
        confirm.performClick();

        OfficeSession.await(screen::isFinishing);
        List<EMGroup> groups = EMClient.getInstance().groupManager().getAllGroups();
        EMGroup group = groups.get(groups.size() - 1); // the new one, after the groups the IM cloud holds
        assertEquals("u1001", group.getOwner());
        assertTrue(group.getMembers().containsAll(List.of("u1002", "u1003")));
    }
}
