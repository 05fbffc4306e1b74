package app.sharedialog;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * SDK 分享选项数据类.
 * id  item的id
 * iconRes item的图标
 * text item的名称
 * listener 分享item的监听器
 */
public class ShareItem {
    /**
     * Plain holder for one share entry. The fields are public and mutable. An id of 0 makes
     * layoutShareItems keep the inflated view's own id.
     */
    @IdRes
    public int id;
    @DrawableRes
    public int iconRes;
    public String text;
    public View.OnClickListener listener;

    /**
     * 分享选项数据类的构造方法
     *
     * @param id       id of the share item
     * @param iconRes  icon of the share item
     * @param text     name of the share item
     * @param listener listener of the share item
     */
    public ShareItem(int id,
        int iconRes,
        String text,
        View.OnClickListener listener) {
        this.id = id;
        this.iconRes = iconRes;
        this.text = text;
        this.listener = listener;
    }

    public String getText() {
        return text;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getId() {
        return id;
    }

    public View.OnClickListener getListener() {
        return listener;
    }
}
