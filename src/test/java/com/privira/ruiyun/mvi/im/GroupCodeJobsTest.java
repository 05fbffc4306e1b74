package com.privira.ruiyun.mvi.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.privira.ruiyun.api.GroupInfo;
import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.im.viewmodel.GroupCodeViewModel;
import com.privira.ruiyun.mvi.im.viewmodel.GroupScanResultViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.group.GroupCodeResult;
import app.group.JoinGroupResult;
import group.GroupAction;
import group.GroupCodeAction;

/** A group's QR code: a member shows it, another user scans it and joins, through the screens' view models and OfficeApi. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupCodeJobsTest {
    private OfficeSession session;

    @Before
    public void start() throws Exception {
        session = OfficeSession.start();
    }

    @After
    public void stop() {
        session.close();
    }

    private GroupCodeResult codeOf(String groupId) throws InterruptedException {
        GroupCodeViewModel viewModel = new GroupCodeViewModel(session.api);
        List<GroupCodeResult> results = OfficeSession.record(viewModel.getStateFlow());
        viewModel.dispatch(new GroupCodeAction.GetGroupInfo(groupId));
        OfficeSession.await(() -> !results.isEmpty());
        return results.get(0);
    }

    @Test
    public void aMembersCodeLetsAnotherUserSeeTheGroupAndJoinIt() throws Exception {
        session.signIn("13800000002", "Lisi#2024");
        GroupCodeResult.GetGroupCodeSuccess code = (GroupCodeResult.GetGroupCodeSuccess) codeOf("g2002");
        String url = code.urlInfo.getUrl();
        String uid = url.substring(url.indexOf("uid=") + 4);

        session.signIn("13800000001", "Passw0rd!");
        GroupScanResultViewModel scan = new GroupScanResultViewModel(session.api);
        List<JoinGroupResult> results = OfficeSession.record(scan.getStateFlow());
        scan.dispatch(new GroupAction.GetGroupInfo(uid));
        OfficeSession.await(() -> results.size() == 1);
        GroupInfo info = ((JoinGroupResult.GetGroupInfoSuccess) results.get(0)).groupInfo;
        assertEquals("项目组", info.getGroupName());
        assertEquals("2", info.getGroupUserCount());
        assertEquals(Integer.valueOf(0), info.isAlreadyInGroup());
        assertEquals(Integer.valueOf(0), info.isTimeout());

        scan.dispatch(new GroupAction.JoinGroup(info.getGroupId(), info.getUserId()));
        OfficeSession.await(() -> results.size() == 2);
        assertEquals("g2002", ((JoinGroupResult.JoinSuccess) results.get(1)).groupId);

        scan.dispatch(new GroupAction.GetGroupInfo(uid));
        OfficeSession.await(() -> results.size() == 3);
        assertEquals(Integer.valueOf(1), ((JoinGroupResult.GetGroupInfoSuccess) results.get(2)).groupInfo.isAlreadyInGroup());
    }

    @Test
    public void aNonMemberGetsNoCodeButTheServersReason() throws Exception {
        session.signIn("13800000001", "Passw0rd!");
        GroupCodeResult result = codeOf("g2002");
        assertTrue(result instanceof GroupCodeResult.GetGroupCodeFail);
        assertEquals("不在该群中", ((GroupCodeResult.GetGroupCodeFail) result).msg);
    }
}
