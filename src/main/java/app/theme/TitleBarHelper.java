package app.theme;

import com.privira.base.ui.titileBar.TitleBar;

/**
 * TitleBarListener 事件的默认空实现
 */
public final class TitleBarHelper {
    
    /**
     * 左边点击的默认处理（空实现）
     * @param listener 控制器
     * @param titleBar TitleBar实例
     */
    public static void bindTitleBar(TitleBarListener listener, TitleBar titleBar) {
    }

    /**
     * 标题变化的默认处理（空实现）
     * @param listener 控制器
     * @param titleBar TitleBar实例
     */
    public static void updateTitleBar(TitleBarListener listener, TitleBar titleBar) {
    }
    
    /**
     * 右边点击的默认处理（空实现）
     * @param listener 控制器
     * @param titleBar TitleBar实例
     */
    public static void unbindTitleBar(TitleBarListener listener, TitleBar titleBar) {
    }
}
