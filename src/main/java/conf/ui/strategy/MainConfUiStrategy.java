/*
 * Provides the default menus for an ordinary conference. Most hooks return their argument
 * unchanged. Only removeHiddenMenuItems and getMenuItems apply rules: the first edits the passed
 * list, and the second checks the conference type and login type.
 */
package conf.ui.strategy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.velsaren.presentation.view.component.breakout.BreakoutBubbleTipMenuLayout;
import com.huawei.velsaren.presentation.view.component.breakout.BreakoutMainConfBubbleTipMenuLayout;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import inmeeting.menu.EndConfMenuItem;
import inmeeting.menu.LeaveConfAndLogoutMenuItem;
import inmeeting.menu.LeaveConfMenuItem;
import inmeeting.menu.TransChairAndLeaveMenuItem;
import app.login2.LoginStatusCache;
import menu.MenuItem;
import app.avatar.ProjectionConfUtil;

public class MainConfUiStrategy implements ConfUiStrategy {

    @Override
    public List<MenuItem> removeHiddenMenuItems(List<MenuItem> menuItems) {
        // Removes items from the caller's list in place and returns that same list, so the list
        // must be non-null and support removal through its iterator; every matching item is
        // removed, not just the first.
        Iterator<MenuItem> iterator = menuItems.iterator();
        while (iterator.hasNext()) {
            MenuItem item = iterator.next();
            int itemID = item.getId();
            // 本地投屏会议中移除添加与会者菜单
            if(itemID == R.id.velsaren_participant_participants_add && ProjectionConfUtil.isLocalProjectConf()){
                iterator.remove();// 安全移除元素
            }
        }
        return menuItems;
    }

    @Override
    public List<MenuItem> getMenuItems() {
        List<MenuItem> menuItems = new ArrayList<>();
        TransChairAndLeaveMenuItem menuItem0 = new TransChairAndLeaveMenuItem();
        LeaveConfMenuItem menuItem1 = new LeaveConfMenuItem();
        EndConfMenuItem menuItem2 = new EndConfMenuItem();
        ConfBaseInfo confInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        // Transfer-chair-and-leave is added only when meeting info exists and the meeting is not
        // point-to-point; null info omits it.
        if (confInfo != null && !confInfo.getIsP2PConf()) {
            menuItems.add(menuItem0);
        }
        // Resulting order is the optional transfer entry, leave, the optional leave-and-logout,
        // then end; e.g. a P2P call without that login yields only leave and end.
        menuItems.add(menuItem1);
        if (LoginStatusCache.isWeworkLogin()) {
            menuItems.add(new LeaveConfAndLogoutMenuItem());
        }
        menuItems.add(menuItem2);
        return menuItems;
    }

    /**
     * 添加菜单项
     */
    @Override
    public List<MenuItem> appendItems(List<MenuItem> menuItem2s) {
        return menuItem2s;
    }

    /**
     * 承载的title
     */
    @Override
    public String getTitle(String title) {
        return title;
    }

    /**
     * 悬浮菜单显示
     */
    @Override
    public BreakoutBubbleTipMenuLayout createBubbleTipLayout(@NonNull Context context) {
        return new BreakoutMainConfBubbleTipMenuLayout(context);
    }

    @Override
    public List<MenuItem> filterMenuItems(List<MenuItem> menuItem2s) {
        // No settings are filtered in the main conference, unlike the breakout deny list and the
        // encrypted allow list.
        return menuItem2s;
    }

    @Override
    public List<MenuItem> removeFeatureItems(List<MenuItem> menuItem2s) {
        return menuItem2s;
    }

    @Override
    public List<MenuItem> removeMainConfOnlyItems(List<MenuItem> menuItem2s) {
        return menuItem2s;
    }

    @Override
    public MeetingInfo fillMeetingInfo(MeetingInfo meetingInfo) {
        return meetingInfo;
    }

    @Override
    public List<MenuItem> removeEncryptOnlyItems(List<MenuItem> menuItem2s) {
        return menuItem2s;
    }
}
