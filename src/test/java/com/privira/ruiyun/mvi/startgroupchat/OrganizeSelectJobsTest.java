package com.privira.ruiyun.mvi.startgroupchat;

import static com.privira.ruiyun.StartTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.startgroupchat.activity.OrganizeSelectActivity;
import com.privira.ruiyun.mvi.startgroupchat.model.ContactItem;
import com.wuhanyixing.ruiyun.R;

import org.garvovan.OrganizationalStructureManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** The department picker (/im/org_selected, as meeting booking opens it): walk into a department, tick one of its departments, confirm. */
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
        GlobalContext.INSTANCE.stopKoin(); // MyApp starts Koin anew for the next test's application
        session.close();
    }

    @Test
    public void aDepartmentPickedInsideAnotherIsReturned() {
        ARouter.getInstance().build("/im/org_selected").navigation(RuntimeEnvironment.getApplication());
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(OrganizeSelectActivity.class, open).setup().get();
        View list = picker.findViewById(R.id.fragment_nav);
        OfficeSession.await(() -> findText(list, "总经办") != null, Duration.ofMillis(100));
        ((View) findText(list, "总经办").getParent()).performClick(); // the row opens the department

        OfficeSession.await(() -> findText(list, "综合管理部") != null, Duration.ofMillis(100));
        assertNull(findText(list, "王五")); // departments only
        View row = (View) findText(list, "综合管理部").getParent();
        row.findViewById(R.id.check_box_wrap).performClick();
        OfficeSession.await(() -> findText(picker.findViewById(R.id.selected_list), "综合管理部") != null);
        TextView confirm = picker.findViewById(R.id.confirm_button);
        assertEquals("确定(1)", confirm.getText().toString());
        confirm.performClick();

        @SuppressWarnings("unchecked")
        List<ContactItem> picked = (List<ContactItem>) shadowOf(picker).getResultIntent().getSerializableExtra("group_member_info_list");
        assertEquals("综合管理部", picked.get(0).getOrgName());
    }
}
