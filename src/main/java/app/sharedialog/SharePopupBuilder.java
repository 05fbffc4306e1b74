package app.sharedialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.huawei.hwmsdk.R;

import java.util.List;

import toolbar.ToolbarItem;

/**
 * SDK 分享选项数据对话框构造类.
 */
public class SharePopupBuilder {
    /**
     * Thin facade: each setter forwards to the dialog at once. Items and contacts visibility must
     * be set before showDialog, which lays out the items and computes the height from them.
     */
    public Context context;
    public SharePopupDialog dialog;

    /**
     * SDK 分享选项数据对话框构造方法
     *
     * @param context context of the share item dialog
     */
    public SharePopupBuilder(Context context) {
        this.context = context;
        dialog = new SharePopupDialog(context);
    }

    /**
     * Dims what is behind the dialog to 0.3 and clears the decor padding, so the popup background
     * reaches the window edges. Assumes the dialog window is non-null.
     */
    public final void applyWindowStyle() {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.3f;
        window.setAttributes(lp);
        window.setBackgroundDrawable(
                ContextCompat.getDrawable(context, R.drawable.velsaren_popdialog_background));
        window.getDecorView().setPadding(0, 0, 0, 0);
    }

    /**
     * 弹出对话框
     *
     * @return 分享选项数据对话框
     */
    public SharePopupDialog showDialog() {
        applyWindowStyle();
        // Lays out again just before showing. The layout run in the dialog's init saw an empty
        // item list, so added items first appear here.
        dialog.layoutShareItems();
        dialog.show();
        return dialog;
    }

    /**
     * 设置分享选择数据对话框 {@link ShareItem}
     *
     * @param shareItems share item of the dialog
     * @return 分享选项数据对话框的构造实例
     */
    public SharePopupBuilder setShareItems(List<ToolbarItem> shareItems) {
        dialog.addShareItems(shareItems);
        return this;
    }

    /**
     * 关闭弹窗
     */
    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * 设置会议联系人的监听器 {@link View.OnClickListener}
     *
     * @param listener 会议联系人区域的监听器
     * @return 分享选项数据对话框的构造实例
     */
    public SharePopupBuilder setContactsClickListener(View.OnClickListener listener) {
        dialog.setContactsOnClickListener(listener);
        return this;
    }

    /**
     * 设置会议联系人区域的可视化效果
     *
     * @param visible 如果为true，则联系人区域可见 - 否则不可见
     * @return 分享选项数据对话框的构造实例
     */
    public SharePopupBuilder setContactsVisible(boolean visible) {
        // Call before showDialog; the container height read at layout time depends on this flag.
        dialog.setContactsAreaVisible(visible);
        return this;
    }

    /**
     * 设置对话框的布局类型
     *
     * @param isLandscape 如果为true，通过横屏布局展示对话框 - 否则通过竖屏布局
     * @return 分享选项数据对话框的构造实例
     */
    public SharePopupBuilder setLandscape(boolean isLandscape) {
        // Also reloads the enter and exit animations for the new orientation.
        dialog.setLandscapeMode(isLandscape);

        return this;
    }

    /**
     * 设置 SharePopupDialog 分享选项的点击监听器
     *
     * @param listener a listener triggered by the item dialog
     */
    public void setItemClickListener(SharePopupDialog.ItemClickListener listener) {
        dialog.setItemClickListener(listener);
    }

    /**
     * 设置 SharePopupBuilder 的关闭 Dialog 的监听器.
     *
     * @param listener 关闭 Dialog 的监听器
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }
}
