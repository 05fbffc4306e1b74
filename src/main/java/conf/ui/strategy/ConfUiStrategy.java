package conf.ui.strategy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.velsaren.presentation.view.component.breakout.BreakoutBubbleTipMenuLayout;
import com.huawei.hwmsdk.model.result.MeetingInfo;

import java.util.List;

import menu.MenuItem;

/**
 * 会议UI的差异化显示。
 */
public interface ConfUiStrategy {

    /**
     * Menu菜单
     */
    List<MenuItem> getMenuItems();

    /**
     * 过滤设置菜单项
     */
    List<MenuItem> filterMenuItems(List<MenuItem> menuItems);

    /**
     * 移除隐藏的菜单项
     */
    List<MenuItem> removeHiddenMenuItems(List<MenuItem> menuItems);

    /**
     * 承载的title
     */
    String getTitle(String title);

    /**
     * 悬浮菜单显示
     */
    BreakoutBubbleTipMenuLayout createBubbleTipLayout(@NonNull Context context);

    /**
     * 添加菜单项
     */
    List<MenuItem> appendItems(List<MenuItem> menuItems);

    /**
     * 移除特色功能项
     */
    List<MenuItem> removeFeatureItems(List<MenuItem> menuItems);

    /**
     * 移除主会议专有菜单项
     */
    List<MenuItem> removeMainConfOnlyItems(List<MenuItem> menuItems);

    /**
     * 填充会议信息
     */
    MeetingInfo fillMeetingInfo(MeetingInfo meetingInfo);

    /**
     * 移除加密会议专用菜单
     */
    List<MenuItem> removeEncryptOnlyItems(List<MenuItem> menuItems);
}
