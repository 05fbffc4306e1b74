/*
 * Shapes the in-meeting menus, settings list, title and meeting details for a breakout
 * sub-conference. Each remove method passes the given list to filterOutClasses along with one of
 * the static class sets, dropping items whose runtime class is listed. filterMenuItems instead
 * walks the settings tree and drops entries by resource id. getMenuItems and fillMeetingInfo read
 * the current breakout state from the ConfManager singleton, and isHostOrCoHost reads the local
 * role from the native SDK, so their results follow that live state.
 */
package conf.ui.strategy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.velsaren.presentation.view.component.breakout.BreakoutBubbleTipMenuLayout;
import com.huawei.velsaren.presentation.view.component.breakout.BreakoutSubConfBubbleTipMenuLayout;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.AllowReturnType;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.result.BreakoutMainConfInfo;
import com.huawei.hwmsdk.model.result.ConfInfoInBreakoutConf;
import com.huawei.hwmsdk.model.result.MeetingInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.dialog2.ConfManager;
import conf.participant.menu.MoreItem;
import conf.participant.menu.RequestChairmanItem;
import app.menu.ChairmanMenuItem;
import app.menu.CloudLiveMenuItem;
import app.menu.InviteMenuItem;
import app.menu.RecordMenuItem;
import app.menu.SubtitleMenuItem;
import app.menu.VoteMenuItem;
import inmeeting.menu.BreakoutReturnMenuItem;
import inmeeting.menu.LeaveConfMenuItem;
import app.log3.CrashReporter;
import menu.MenuItem;
import menu.item.ExpandableMenuItem;
import app.participant.ParticipantAddItem;
import app.participant.ParticipantShareItem;
import app.participant.menu.BroadcastMenuItem;
import app.participant.menu.BroadcastSharingMenuItem;
import app.participant.menu.CallOtherNumberMenuItem;
import app.participant.menu.CoHostMenuItem;
import app.participant.menu.MoveToWaitingRoomMenuItem;
import app.participant.menu.SetAttendeeMenuItem;
import app.participant.menu.TransferChairmanMenuItem;

/**
 * 分组会议（子会议）的UI策略
 */
public class BreakoutSubConfUiStrategy implements ConfUiStrategy {
    /**
     * Log tag passed to CrashReporter when fillMeetingInfo finds breakout data missing.
     */
    public static final String TAG = "BreakOutSubConfUiStrategy";

    /**
     * 在分组会议时，隐藏掉主会议时可用菜单.
     */
    public static final HashSet<Class<?>> HIDDEN_PRESENTER_CLASSES = new HashSet<Class<?>>() {
        {
            // Removed by removeMainConfOnlyItems; matching is on the exact runtime class, so
            // subclasses of these items are kept.
            add(InviteMenuItem.class);
            add(RecordMenuItem.class);
            add(VoteMenuItem.class);
            add(CloudLiveMenuItem.class);
            add(SubtitleMenuItem.class);
        }
    };

    /**
     * 在分组会议中， 以下设置无效，需要隐藏
     */
    public static final HashSet<Integer> HIDDEN_SETTING_IDS = new HashSet<Integer>() {
        {
            // Compared with getId() of leaf settings in filterMenuItems; any leaf whose id is here
            // is dropped, while group items are judged only by their children.
            add(R.id.velsaren_prinovia_lock_meeting);
            add(R.id.velsaren_prinovia_allow_join_conf);
            add(R.id.velsaren_prinovia_enable_waiting_room);
            add(R.id.velsaren_prinovia_allow_unmute);
            add(R.id.velsaren_prinovia_allow_open_camera);
            add(R.id.velsaren_prinovia_camera_restriction);
            add(R.id.velsaren_prinovia_allow_sharing);
            add(R.id.velsaren_prinovia_chat_permission);
            add(R.id.velsaren_prinovia_allow_rename);
            add(R.id.velsaren_prinovia_local_record_permission);
            add(R.id.velsaren_prinovia_preempt_share_type);
            add(R.id.velsaren_prinovia_auto_mute_item);
        }
    };

    /**
     * Items of these two classes are dropped by removeHiddenMenuItems.
     */
    public static final HashSet<Class<?>> HIDDEN_MENU_CLASSES = new HashSet<Class<?>>() {
        {
            add(ParticipantShareItem.class);
            add(ParticipantAddItem.class);
        }
    };

    /**
     * Dropped by removeEncryptOnlyItems; among the strategies shown, only this one removes them,
     * since the main and encrypted strategies return the list unchanged for that call.
     */
    public static final HashSet<Class<?>> ENCRYPT_ONLY_CLASSES = new HashSet<Class<?>>() {
        {
            add(MoreItem.class);
            add(RequestChairmanItem.class);
        }
    };

    /**
     * Dropped by removeFeatureItems; the main and encrypted strategies return the list unchanged
     * for that call.
     */
    public static final HashSet<Class<?>> FEATURE_CLASSES = new HashSet<Class<?>>() {
        {
            add(BroadcastMenuItem.class);
            add(BroadcastSharingMenuItem.class);
            add(TransferChairmanMenuItem.class);
            add(ChairmanMenuItem.class);
            add(CallOtherNumberMenuItem.class);
            add(CoHostMenuItem.class);
            add(SetAttendeeMenuItem.class);
            add(MoveToWaitingRoomMenuItem.class);
        }
    };

    @Override
    public List<MenuItem> getMenuItems() {
        List<MenuItem> menuItems = new ArrayList<>();
        ConfInfoInBreakoutConf breakoutConfInfo = ConfManager.getInstance().getConfInfoInBreakoutConf();
        // Hosts and co-hosts always get the return entry; others get it only when breakout info
        // exists and allows returning, e.g. an attendee whose info is null or not ALLOW_RETURN
        // gets only the leave entry.
        if (isHostOrCoHost() || (breakoutConfInfo != null
                && breakoutConfInfo.getAllowReturn() == AllowReturnType.ALLOW_RETURN)) {
            menuItems.add(new BreakoutReturnMenuItem());
        }
        LeaveConfMenuItem leaveMenuItem = new LeaveConfMenuItem();
        // Leave is always added, and always last.
        menuItems.add(leaveMenuItem);
        return menuItems;
    }

    @Override
    public List<MenuItem> filterMenuItems(List<MenuItem> menuItem2s) {
        List<MenuItem> result = new ArrayList<>();
        if (menuItem2s != null) {
            for (MenuItem menuItem : menuItem2s) {
                // Groups are filtered recursively; a group whose children are null or all hidden
                // yields an empty list and is dropped, otherwise its children are replaced in
                // place on the passed object.
                if (menuItem instanceof ExpandableMenuItem) {
                    ExpandableMenuItem expandableMenuItem = (ExpandableMenuItem) menuItem;
                    List<MenuItem> childMenus = filterMenuItems(expandableMenuItem.getChildren());
                    if (childMenus != null && childMenus.size() > 0) {
                        expandableMenuItem.setChildren(childMenus);
                        result.add(expandableMenuItem);
                    }
                } else if (!HIDDEN_SETTING_IDS.contains(menuItem.getId())) {
                    result.add(menuItem);
                }
            }
        }
        return result;
    }

    @Override
    public MeetingInfo fillMeetingInfo(MeetingInfo meetingInfo) {
        // Returns null rather than the input whenever breakout data is missing, so callers must
        // handle null even when they pass a non-null argument.
        if (meetingInfo == null) {
            return null;
        }
        ConfInfoInBreakoutConf confInfoInBreakoutConf = ConfManager.getInstance().getConfInfoInBreakoutConf();
        if (confInfoInBreakoutConf == null) {
            CrashReporter.reportInfo(TAG,"breakoutConfInfo null");
            return null;
        }

        BreakoutMainConfInfo mainConfInfo = confInfoInBreakoutConf.getMainConfInfo();
        if (mainConfInfo == null) {
            CrashReporter.reportInfo(TAG,"mainConfInfo in breakoutConfInfo null");
            return null;
        }

        // Overwrites the passed instance with the main conference's ID, subject and passwords,
        // blanks the VMR id and guest join URI, and returns that same object.
        meetingInfo.setConfId(mainConfInfo.getDisplayID());
        meetingInfo.setVmrConfId("");
        meetingInfo.setConfSubject(mainConfInfo.getTitle());
        meetingInfo.setGuestPwd(mainConfInfo.getGeneralPwd());
        meetingInfo.setHostPwd(mainConfInfo.getChairPwd());
        meetingInfo.setGuestJoinUri("");

        return meetingInfo;
    }



    /**
     * 返回类型不在给定集合中的菜单项
     */
    public final List<MenuItem> filterOutClasses(final List<MenuItem> items, HashSet<Class<?>> hiddenClasses) {
        List<MenuItem> res = new ArrayList<>();
        if (items != null) {
            for (MenuItem it : items) {
                // Exact class match via getClass, so a subclass of a listed class passes through;
                // a null items list yields an empty list, but hiddenClasses must be non-null.
                if (!hiddenClasses.contains(it.getClass())) {
                    res.add(it);
                }
            }
        }
        return res;
    }

    @Override
    public List<MenuItem> appendItems(List<MenuItem> menuItem2s) {
        // Nothing is appended in breakout mode; the same list instance is returned.
        return menuItem2s;
    }

    @Override
    public List<MenuItem> removeHiddenMenuItems(List<MenuItem> items) {
        return filterOutClasses(items, HIDDEN_MENU_CLASSES);
    }

    @Override
    public String getTitle(String title) {
        // The passed title is ignored; the breakout title from ConfManager is used instead.
        return ConfManager.getInstance().getBreakoutConfTitle();
    }

    @Override
    public BreakoutBubbleTipMenuLayout createBubbleTipLayout(@NonNull Context context) {
        // Uses the sub-conference bubble layout, whereas the main and encrypted strategies use the
        // main-conference one.
        return new BreakoutSubConfBubbleTipMenuLayout(context);
    }

    @Override
    public List<MenuItem> removeFeatureItems(List<MenuItem> items) {
        return filterOutClasses(items, FEATURE_CLASSES);
    }

    @Override
    public List<MenuItem> removeMainConfOnlyItems(List<MenuItem> items) {
        return filterOutClasses(items, HIDDEN_PRESENTER_CLASSES);
    }

    @Override
    public List<MenuItem> removeEncryptOnlyItems(List<MenuItem> menuItem2s) {
        return filterOutClasses(menuItem2s, ENCRYPT_ONLY_CLASSES);
    }

    public final boolean isHostOrCoHost() {
        // Queries the SDK role on every call, up to twice, so the answer reflects the role at that
        // moment.
        return NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST
            || NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_COHOST;
    }
}
