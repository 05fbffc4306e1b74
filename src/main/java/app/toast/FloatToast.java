/*
 * Shows a short text message in an overlay window added straight to the WindowManager, so it
 * appears above other screens. show passes through to one shared FloatToastWindow. That window
 * inflates its layout on first use, adds it to the window manager, makes it visible and posts a
 * delayed hide on a main-looper handler. A show that arrives while the window is already up only
 * replaces the text and restarts the timer. hide removes the view and drops it, so the next show
 * inflates a fresh layout.
 */
package app.toast;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import app.dao.holder.MainThreadHandler;
import app.log3.CrashReporter;
import app.util3.ScreenLayoutUtils;
import com.huawei.hwmsdk.R;

/**
 * 一个显示在所有界面之上的悬浮提示
 */
public class FloatToast {
    private static final String TAG = "FloatToastUtils";

    /**
     * 显示悬浮弹窗的工具类
     */
    public static class FloatToastWindow {
        // 显示或隐藏悬浮窗消息的handler
        public final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // Any message reaching this handler hides the window; the delayed hides from
                // scheduleHide are posted as runnables and call hide directly.
                hide();
            }
        };

        /**
         * Inflated toast layout; null before the first show and again after each hide.
         */
        public View rootView = null;

        public WindowManager windowManager = null;

        public WindowManager.LayoutParams layoutParams = null;

        /**
         * showing tracks visibility and added tracks whether rootView is attached to
         * windowManager; hide sets both back to false.
         */
        public boolean showing = false;

        public boolean added = false;

        /**
         * Attaches rootView with the current layoutParams and sets added only on success. A
         * missing view or context, a service that is not a WindowManager, or a failed add returns
         * false and leaves added unchanged.
         */
        public final boolean addLayout(Context context) {
            if (rootView == null || context == null) {
                return false;
            }
            Object service = context.getSystemService(Context.WINDOW_SERVICE);
            if (!(service instanceof WindowManager)) {
                return false;
            }
            windowManager = (WindowManager) service;
            try {
                windowManager.addView(rootView, layoutParams);
                added = true;
                return true;
            } catch (WindowManager.BadTokenException | WindowManager.InvalidDisplayException
                | IllegalArgumentException e) {
                CrashReporter.reportWarning(TAG, "addLayout error e =" + e.getLocalizedMessage());
                return false;
            }
        }

        public void hide() {
            // Called off the main thread, hide only logs; the handler and scheduleHide both run it
            // on the main looper.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                CrashReporter.reportWarning(TAG, "hide thread error");
                return;
            }
            if (rootView == null) {
                CrashReporter.reportWarning(TAG, "hide ignore: mRootView is null");
                return;
            }
            if (!showing) {
                CrashReporter.reportWarning(TAG, "hide ignore: window is not showing");
                return;
            }
            rootView.setVisibility(View.GONE);
            showing = false;
            // removeLayout runs before rootView is cleared because it needs the view to detach it.
            removeLayout();
            rootView = null;
            added = false;
        }

        public void initView(Context context) {
            CrashReporter.reportInfo(TAG, "initView");
            if (context == null) {
                CrashReporter.reportWarning(TAG, "initView mContext is null");
                return;
            }
            LayoutInflater inflater = LayoutInflater.from(context.getApplicationContext());
            if (inflater == null) {
                CrashReporter.reportWarning(TAG, "initView inflater is null");
                return;
            }

            layoutParams = new WindowManager.LayoutParams();
            // The overlay type (TYPE_SYSTEM_ALERT before O) needs the draw-over-apps permission.
            // ToastBuilder checks it before taking this path.
            layoutParams.type = ScreenLayoutUtils.getOverlayWindowType();
            layoutParams.format = PixelFormat.TRANSLUCENT;
            // These flags keep the toast from taking focus or touches, so input goes to whatever
            // lies beneath it.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.setTitle(TAG);

            rootView = inflater.inflate(R.layout.velsaren_toast_layout, null, false);

            if (rootView != null) {
                // Every key event is logged and reported as consumed.
                rootView.setOnKeyListener((view, keyCode, keyEvent) -> {
                    CrashReporter.reportInfo(TAG, "onKey keyCode =" + keyCode);
                    return true;
                });
            }
        }

        public final void removeLayout() {
            try {
                if (windowManager != null && rootView != null) {
                    windowManager.removeViewImmediate(rootView);
                } else {
                    CrashReporter.reportWarning(TAG, "removeLayout error: mWindowManager or mRootView is null");
                }
            } catch (WindowManager.BadTokenException | WindowManager.InvalidDisplayException
                | IllegalArgumentException e) {
                CrashReporter.reportWarning(TAG, "removeLayout error...");
            }
            // Cleared even when removal fails, so the next addLayout fetches the window manager
            // again.
            windowManager = null;
        }

        public void showText(Context context, String text, int duration, @DrawableRes int id) {
            if (context == null || text == null) {
                return;
            }

            if (Looper.myLooper() != Looper.getMainLooper()) {
                // Off the main thread, the same call is reposted through MainThreadHandler and
                // this call returns at once.
                MainThreadHandler.getInstance().post(() -> showTextInternal(context, text, duration, id));
                return;
            }

            if (rootView == null) {
                initView(context);
            }
            if (rootView == null) {
                CrashReporter.reportWarning(TAG, "showText error: prepared root view failed");
                return;
            }

            // The text and optional icon are applied before the showing check, so a repeat call
            // while visible still changes what is shown; an icon id of 0 leaves the current
            // drawable.
            View view = rootView.findViewById(R.id.toast_text);
            if (view instanceof TextView) {
                final TextView textView = (TextView) view;
                textView.setText(text);
                if (id != 0) {
                    Drawable drawable = rootView.getContext().getDrawable(id);
                    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
            }

            if (showing) {
                updateMessage(text, duration);
                return;
            }

            if (layoutParams == null) {
                CrashReporter.reportWarning(TAG, "showText error: mLayoutParams is null");
                return;
            }
            // added stays true after a successful add, so the view is not added twice.
            if (!added && !addLayout(context)) {
                CrashReporter.reportWarning(TAG, "showText addLayout error!");
                return;
            }
            rootView.setVisibility(View.VISIBLE);
            showing = true;
            // A duration of 0 falls back to 5000 ms; ToastBuilder passes 2000 or 3500.
            int delay = 5000;
            if (duration != 0) {
                delay = duration;
            }
            scheduleHide(delay);
        }

        private void showTextInternal(Context context, String text, int duration, int id) {
            showText(context, text, duration, id);
        }

        public final void updateMessage(String text, int duration) {
            CrashReporter.reportInfo(TAG, "updateMessage: window is already showing");
            // Clearing every pending callback cancels the earlier hide, so the window stays up for
            // the new delay counted from now. The text parameter is not used here.
            handler.removeCallbacksAndMessages(null);
            int delay = 5000;
            if (duration != 0) {
                delay = duration;
            }
            scheduleHide(delay);
        }

        public final void scheduleHide(int delay) {
            handler.postDelayed(this::hide, delay);
        }
    }

    /**
     * One window instance is shared by every caller, so overlapping shows update the same view.
     */
    public static volatile FloatToastWindow sFloat = new FloatToastWindow();

    /**
     * 显示一段文字,单位ms
     *
     * @param context  上下文信息
     * @param text     需要显示的文字
     * @param duration 显示时长，为0时显示5秒
     */
    public static void show(Context context, String text, int duration) {
        sFloat.showText(context, text, duration, 0);
    }
}
