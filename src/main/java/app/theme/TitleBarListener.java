package app.theme;

import com.privira.base.ui.titileBar.TitleBar;

public interface TitleBarListener {
    
    /**
     * titleBar左边点击
     */
    default void onLeftClick(TitleBar titleBar) {
    }
    
    default void onTitleChanged(TitleBar titleBar) {}

    default void onRightClick(TitleBar titleBar) {
    }
}
