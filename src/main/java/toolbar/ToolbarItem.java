package toolbar;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * A toolbar entry: view id, text resource and icon.
 */
public interface ToolbarItem {

    /**
     * 初始化
     *
     * @param fragmentActivity fragmentActivity
     */
    void init(Context fragmentActivity);

    @IdRes
    int getViewId();

    int getTextRes();

    @DrawableRes
    int getIconRes();
}
