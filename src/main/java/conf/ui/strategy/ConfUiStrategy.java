package conf.ui.strategy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.velsaren.presentation.view.component.breakout.BreakoutBubbleTipMenuLayout;
import com.huawei.hwmsdk.model.result.MeetingInfo;

import java.util.List;

import menu.MenuItem2;

/**
 * 会议UI的差异化显示。
 */
public interface ConfUiStrategy {

    /**
     * Menu菜单
     */
    List<MenuItem2> getMenuItems();

    /**
     * 过滤设置菜单项
     */
    List<MenuItem2> filterMenuItems(List<MenuItem2> menuItems);

    /**
     * 移除隐藏的菜单项
     */
    List<MenuItem2> removeHiddenMenuItems(List<MenuItem2> menuItems);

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
    List<MenuItem2> appendItems(List<MenuItem2> menuItems);

    /**
     * 移除特色功能项
     */
    List<MenuItem2> removeFeatureItems(List<MenuItem2> menuItems);

    /**
     * 移除主会议专有菜单项
     */
    List<MenuItem2> removeMainConfOnlyItems(List<MenuItem2> menuItems);

    /**
     * 填充会议信息
     */
    MeetingInfo fillMeetingInfo(MeetingInfo meetingInfo);

    /**
     * 移除加密会议专用菜单
     */
    List<MenuItem2> removeEncryptOnlyItems(List<MenuItem2> menuItems);
}
