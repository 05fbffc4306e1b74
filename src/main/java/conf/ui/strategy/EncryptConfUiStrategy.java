/*
 * Shapes menus for an encrypted call: a short end menu, a settings list limited to a fixed
 * whitelist of resource ids, and, while in a conference, a toolbar replaced by three fixed items.
 * Other hooks return their input unchanged, so items that the breakout strategy removes stay here.
 * The whitelist is built once in the static initializer when the class loads, before any instance
 * method reads it.
 */
package conf.ui.strategy;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import com.huawei.velsaren.presentation.view.component.breakout.BreakoutBubbleTipMenuLayout;
import com.huawei.velsaren.presentation.view.component.breakout.BreakoutMainConfBubbleTipMenuLayout;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.MeetingInfo;

import app.menu.PrinoViaMenuItem;
import inmeeting.menu.EndConfMenuItem;
import inmeeting.menu.LeaveConfAndLogoutMenuItem;
import inmeeting.menu.LeaveConfMenuItem;
import app.login2.LoginStatusCache;
import menu.MenuItem;
import menu.item.ExpandableMenuItem;
import toolbar.item.EarpieceItem;
import toolbar.item.MicItem;

import java.util.ArrayList;
import java.util.List;


/**
 * 密聊会议的UI策略
 */
public final class EncryptConfUiStrategy implements ConfUiStrategy {

    public static final Companion COMPANION = new Companion();

    @Override
    public List<MenuItem> getMenuItems() {
        List<MenuItem> menuItems = new ArrayList<>();
        LeaveConfMenuItem menuItem1 = new LeaveConfMenuItem();
        EndConfMenuItem menuItem2 = new EndConfMenuItem();
        menuItems.add(menuItem1);
        // The leave-and-logout entry sits between leave and end only for the login type checked
        // here; otherwise the list is leave then end.
        if (LoginStatusCache.isWeworkLogin()) {
            menuItems.add(new LeaveConfAndLogoutMenuItem());
        }
        menuItems.add(menuItem2);
        return menuItems;
    }
    @Override
    public List<MenuItem> filterMenuItems(List<MenuItem> menuItem2s) {
        List<MenuItem> result = new ArrayList<>();
        if (menuItem2s != null) {
            for (MenuItem menuItem : menuItem2s) {
                if (menuItem instanceof ExpandableMenuItem) {
                    // Unlike the breakout filter, only one level of children is checked, against
                    // an allow list rather than a deny list; a group survives only if at least one
                    // child id is allowed, and its children are replaced in place.
                    List<MenuItem> childMenus = new ArrayList<>();
                    ExpandableMenuItem expandableMenuItem = (ExpandableMenuItem) menuItem;
                    Iterable<MenuItem> childMenuItems = expandableMenuItem.getChildren();
                    if (childMenuItems != null) {
                        for (MenuItem menu : childMenuItems) {
                            if (ALLOWED_SETTING_IDS.contains(menu.getId())) {
                                childMenus.add(menu);
                            }
                        }
                    }
                    if (!childMenus.isEmpty()) {
                        expandableMenuItem.setChildren(childMenus);
                        result.add(menuItem);
                    }
                } else {
                    // Leaves outside the three allowed ids are dropped.
                    if (ALLOWED_SETTING_IDS.contains(menuItem.getId())) {
                        result.add(menuItem);
                    }
                }
            }
        }
        return result;
    }

    @Override
    public List<MenuItem> removeHiddenMenuItems(List<MenuItem> menuItems) {
        return menuItems;
    }

    @Override
    public String getTitle(String title) {
        return title;
    }

    @Override
    public BreakoutBubbleTipMenuLayout createBubbleTipLayout(Context context) {
        return new BreakoutMainConfBubbleTipMenuLayout(context);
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
    @Override
    public List<MenuItem> appendItems(List<MenuItem> menuItem2s) {
        List<MenuItem> items = menuItem2s;
        // While in a conference the incoming list is discarded and replaced by a new list holding
        // only the three items below; outside a conference the argument is returned as is.
        if (NativeSDK.getConfMgrApi().isInConf()) {
            items = CollectionsKt.listOf(new MenuItem[]{
                    new MicItem(),
                    new EarpieceItem(),
                    new PrinoViaMenuItem()
            });
        }
        return items;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    static {
        // Built in a static block; Java allows assigning the final field here even though its
        // declaration comes later in the class.
        ALLOWED_SETTING_IDS = CollectionsKt.listOf(new Integer[]{R.id.velsaren_prinovia_whistle_detection,
                R.id.velsaren_prinovia_noise_reduction, R.id.velsaren_prinovia_network_detect});
    }

    // 成员变量
    public static final List<Integer> ALLOWED_SETTING_IDS;
}
