/*
 * Configures and shows a ContainerPopupDialog that wraps a PopupContent. The constructor creates
 * the dialog at once, so setters such as setLandscape and setTouchEnabled act on a live dialog and
 * can be chained before show. show then styles the window, reinserts and resizes the content, and
 * displays the dialog, returning it as a SafeDialog. dismiss plays the dialog's exit animations,
 * while dismissQuietly skips them.
 */
package popup;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.huawei.hwmsdk.R;

import app.log3.CrashReporter;

import app.dialog3.SafeDialog;

/**
 * 通用弹出对话框创建构造器
 */
public class ContainerPopupBuilder {
    public static final String TAG = "ContainerPopupBuilder";

    public ContainerPopupDialog dialog;

    public Context context;

    public PopupContent content;

    /**
     * 构造器传递当前上下文和待添加的内容视图
     *
     * @param context 当前上下文
     * @param content 子视图
     */
    public ContainerPopupBuilder(Context context, PopupContent content) {
        this.context = context;
        this.content = content;
        this.dialog = new ContainerPopupDialog(this.context, content);
    }

    /**
     * 设置对话框窗口属性
     */
    public final void buildDialog() {
        Window dw = dialog.getWindow();
        if (dw == null) {
            // With no window the dim, background and padding are skipped with only a warning; show
            // still goes on to refresh and display the dialog.
            CrashReporter.reportWarning(TAG, "buildPopupDialog window is null");
            return;
        }
        WindowManager.LayoutParams lp = dw.getAttributes();
        // Dims what lies behind the dialog to 0.3 on the 0 to 1 scale, where 0 is no dimming and 1
        // is fully dark.
        lp.dimAmount = 0.3f;
        dw.setAttributes(lp);
        dw.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.velsaren_popdialog_background));
        // Zero decor padding lets the popup background and content reach the window edges.
        dw.getDecorView().setPadding(0, 0, 0, 0);
    }

    /**
     * 隐藏对话框，不使用过渡动画
     */
    public void dismissQuietly() {
        if (dialog != null) {
            dialog.dismissImmediately();
        }
    }

    /**
     * 根据传入的bool标识，设置横屏或是竖屏
     *
     * @param landscape 是否横屏
     * @return 创建的当前对话框
     */
    public ContainerPopupBuilder setLandscape(boolean landscape) {
        // The dialog reloads its animations and toggles its areas; the content is told too so its
        // own layout can follow the orientation.
        dialog.setLandscapeMode(landscape);
        if (null != content) {
            content.setLandscape(landscape);
        }

        return this;
    }

    /**
     * 设置是否允许触摸事件，默认允许
     *
     * @param touchEnabled 是否允许触摸事件
     * @return 创建的当前对话框
     */
    public ContainerPopupBuilder setTouchEnabled(boolean touchEnabled) {
        dialog.setTouchEnabled(touchEnabled);
        return this;
    }

    /**
     * 设置对话框关闭监听
     *
     * @param listener 关闭监听
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dialog.setOnDismissListener(listener);
    }

    /**
     * 展示弹出对话框
     *
     * @return 当前创建的对话框
     */
    public SafeDialog show() {
        // Order matters: the window is styled first, then refreshContent recomputes heights with
        // the current landscape flag, then show starts the enter animation.
        buildDialog();
        dialog.refreshContent();
        dialog.show();
        return dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
