/*
 * Static helpers that hide, toggle or show the soft keyboard through the InputMethodManager system
 * service. Each helper fetches the service and skips the call when the result is not an
 * InputMethodManager, which also covers a null result.
 */
package conf.ui;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import app.log3.CrashReporter;

/**
 * 软键盘操作工具类 Soft input util.
 * 
 */
public final class SoftInputUtil {
    public static final String TAG = "SoftInputUtil";
    /**
     * 隐藏软键盘
     *
     * @param view 输入框
     */
    public static void hideSoftInput(Context context, View view) {
        if(view == null || context==null){
            CrashReporter.reportWarning(TAG, " hideSoftInput view is null or context is null ");
            return;
        }
        Object object=context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(object instanceof InputMethodManager){
            InputMethodManager imm = (InputMethodManager) object;
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInputFromView(View view){
        if (view == null) {
            CrashReporter.reportWarning(TAG, "hideSoftInput view is null");
            return;
        }
        // Same as hideSoftInput, but the context comes from the view itself.
        Object object=view.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if(object instanceof InputMethodManager){
            InputMethodManager imm = (InputMethodManager) object;
            imm.hideSoftInputFromWindow(view.getWindowToken(),0);
        }

    }

    /**
     * 切换软键盘状态
     * @param context 上下文
     */
    public static void toggleSoftInput2(Context context) {
        // context must not be null here, unlike in the guarded hide methods.
        Object object = context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (object instanceof InputMethodManager) {
            InputMethodManager imm = (InputMethodManager) object;
            // A 0 show flag together with HIDE_NOT_ALWAYS lets the toggle hide a keyboard unless
            // it was opened with the forced flag.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 延迟弹出软键盘
     * @param window 当前窗口
     */
    public static void showSoftInputDelayed(Window window, final View inputEdt) {
        // window must be non-null. The show runs 100 ms later on the decor view's thread, and a
        // null inputEdt is only detected then.
        View decorView = window.getDecorView();
        final Window tempWindow = window;
        decorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) tempWindow.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm == null || inputEdt == null) {
                    return;
                }

                // 先让输入框获取焦点，再弹出软键盘
                inputEdt.requestFocus();
                imm.showSoftInput(inputEdt, 0);
            }
        }, 100);
    }

}
