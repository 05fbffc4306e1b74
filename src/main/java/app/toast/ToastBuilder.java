/*
 * Builds and shows app toasts from one shared instance whose setters collect message, duration,
 * gravity, width, line and ellipsize options. show copies those fields into a ToastConfig and
 * posts showToast to MainThreadHandler, so a pending toast keeps the values it was shown with.
 * When overlay was requested and the draw-over-apps permission is granted, showToast routes to the
 * FloatToast overlay. Otherwise it builds a platform Toast with the custom layout. Platform toasts
 * are shown only while AppState events from EventBus report the app in the foreground, or when
 * forced.
 */
package app.toast;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.hwmsdk.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.conference.util.AppUtils;
import app.dao.holder.MainThreadHandler;
import app.device.RomUtils;
import app.log3.CrashReporter;
import app.state.AppState;

public class ToastBuilder {
    public static final String TAG = "ToastBuilder";

    /**
     * Lazily created in getInstance; the constructor registers it with the default EventBus to
     * receive AppState events.
     */
    public static volatile ToastBuilder toastBuilder;

    public volatile int maxWidth;

    public volatile TextUtils.TruncateAt ellipsize;

    public volatile boolean singleLine = false;

    public WeakReference<Context> contextRef;

    /**
     * Builder fields keep their last values between shows; a setter not called this time reuses
     * what the previous caller set, for example useOverlay.
     */
    public String message = "";

    public int gravity = Gravity.CENTER;

    public int duration = 0;

    public boolean forceShow = false;

    public boolean useOverlay = false;

    /**
     * Starts true, so toasts show before the first AppState event arrives.
     */
    public boolean isForeground = true;

    public ToastBuilder() {
        EventBus.getDefault().register(this);
    }

    public static synchronized ToastBuilder getInstance() {
        if (toastBuilder == null) {
            toastBuilder = new ToastBuilder();
        }
        return toastBuilder;
    }

    public static void hookToastHandler(Toast toast) {
        // Android O 以下替换Toast内部的handler，捕获分发消息时的异常
        if (toast == null) {
            CrashReporter.reportInfo(TAG, "toast is null");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return;
        }
        try {
            // Reads the private mTN field and its mHandler through reflection and swaps in a
            // ToastHookHandler wrapping the original. Any failure, such as a missing field, is
            // logged and the toast keeps its own handler.
            Field mTN = Toast.class.getDeclaredField("mTN");
            mTN.setAccessible(true);
            Field mHandlerField = mTN.getType().getDeclaredField("mHandler");
            mHandlerField.setAccessible(true);
            Object mTNObj = mTN.get(toast);
            Handler handler = (Handler) mHandlerField.get(mTNObj);
            ToastHookHandler handlerHook = new ToastHookHandler(handler);
            mHandlerField.set(mTNObj, handlerHook);
        } catch (Exception e) {
            CrashReporter.reportInfo("ToastUtil", "toast hook handler exception = " + e.toString());
        }
    }

    private void showToast(ToastConfig config) {
        // Overlay time in ms: LENGTH_SHORT maps to 2000 and any other duration to 3500.
        int toastDuration = 3500;
        if (config.getDuration() == Toast.LENGTH_SHORT) {
            toastDuration = 2000;
        }

        if (config.isUseOverlay() && canDrawOverlays(AppUtils.getApplication())) {
            FloatToast.show(AppUtils.getApplication(), config.getMessage(), toastDuration);
            return;
        }

        Toast toast = createToast(config);
        // hookToastHandler returns early on a null toast, so it can run before the null check.
        hookToastHandler(toast);

        if (toast == null) {
            return;
        }

        // The forceShow reset applies to the builder, not config, so a forced toast does not force
        // the next one. In the background without force, the toast is dropped.
        if (isForeground || config.isForceShow()) {
            forceShow = false;
            try {
                toast.show();
            } catch (WindowManager.InvalidDisplayException e) {
                CrashReporter.reportWarning(TAG, "showToast failed, add view InvalidDisplayException");
                if (config.getContextRef().get() != null) {
                    CrashReporter.reportWarning(TAG,
                        "showToast failed class: " + config.getContextRef().get().getClass());
                }
            } catch (Exception ex) {
                CrashReporter.reportWarning(TAG, "showToast failed");
            }
        }
    }

    public static void showMessage(String msg, int duration, int gravity) {
        ToastBuilder builder = ToastBuilder.getInstance();
        // Locking the builder keeps two showMessage calls from mixing their setter chains, and
        // show snapshots the fields inside the lock.
        synchronized (builder) {
            builder.setContext(AppUtils.getApplication())
                .setMessage(msg)
                .setSingleLine(false)
                .setEllipsize(null)
                .setMaxWidth(0)
                .setDuration(duration)
                .setGravity(gravity)
                .show();
        }
    }

    private void showJoinMeetingError() {
        // Shows the join error string with the application context and whatever gravity, duration
        // and overlay values remain from earlier calls.
        setContext(AppUtils.getApplication())
                .setForceShow(false)
                .setMessage(AppUtils.getContext().getString(R.string.velsaren_rtc_joinmeeting_error020))
                .show();
    }

    /**
     * Toast创建，并根据配置设置Toast样式
     */
    public final Toast createToast(ToastConfig config) {
        // A missing or cleared weak context yields null, which showToast treats as nothing to
        // show.
        if (config.getContextRef() == null || config.getContextRef().get() == null) {
            return null;
        }

        Toast toast;
        // On MIUI the toast is created with null text and elsewhere with an empty string;
        // bindToastView replaces the view in both cases.
        if (RomUtils.isMiuiRom()) {
            toast = Toast.makeText(config.getContextRef().get().getApplicationContext(),
                null,
                config.getDuration());
        } else {
            toast = Toast.makeText(config.getContextRef().get().getApplicationContext(),
                "",
                config.getDuration());
        }

        bindToastView(toast, config);

        // A gravity of -1 keeps the platform default placement; any other value is applied with
        // zero offsets.
        if (config.getGravity() != -1) {
            toast.setGravity(config.getGravity(), 0, 0);
        }
        return toast;
    }

    /**
     * 根据配置获取自定义布局
     */
    public final void bindToastView(Toast toast, ToastConfig config) {
        if (config.getContextRef() == null || config.getContextRef().get() == null) {
            CrashReporter.reportInfo(TAG, "mContextReference null " + config.getContextRef());
            return;
        }
        View layout = LayoutInflater.from(config.getContextRef().get()).inflate(R.layout.velsaren_toast_layout, null);
        TextView text = layout.findViewById(R.id.toast_text);
        // A maxWidth of 0 or less leaves the width unbounded; showMessage passes 0.
        if (config.getMaxWidth() > 0) {
            text.setMaxWidth(config.getMaxWidth());
        }
        if (config.isSingleLine()) {
            text.setSingleLine();
        } else {
            text.setSingleLine(false);
        }
        if (config.getEllipsize() != null) {
            text.setEllipsize(config.getEllipsize());
        } else {
            text.setEllipsize(TextUtils.TruncateAt.END);
        }
        text.setText(config.getMessage());
        toast.setView(layout);
    }

    /**
     * 显示Toast
     */
    public void show() {
        // A fresh config is built per call, so later setter calls cannot change a toast that is
        // already queued.
        final ToastConfig config = new ToastConfig();
        config.setContextRef(contextRef);
        config.setMessage(message);
        config.setGravity(gravity);
        config.setForceShow(forceShow);
        config.setUseOverlay(useOverlay);
        config.setDuration(duration);
        config.setMaxWidth(maxWidth);
        config.setSingleLine(singleLine);
        config.setEllipsize(ellipsize);

        MainThreadHandler.getInstance().post(() -> showToast(config));
    }

    /**
     * 判断是否有Overlay权限
     */
    public static boolean canDrawOverlays(Context mContext) {
        // Checked each time an overlay toast is requested; without the permission, showToast falls
        // back to a normal Toast.
        return Settings.canDrawOverlays(mContext);
    }

    public ToastBuilder setForceShow(boolean forceShow) {
        this.forceShow = forceShow;
        return this;
    }

    public ToastBuilder setContext(Context context) {
        // Only a weak reference is kept, so the builder does not hold the context alive; if it is
        // collected, createToast returns null.
        contextRef = new WeakReference<Context>(context);
        return this;
    }

    public ToastBuilder setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public ToastBuilder setUseOverlay(boolean useOverlay) {
        this.useOverlay = useOverlay;
        return this;
    }

    public ToastBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public ToastBuilder setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public ToastBuilder setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
        return this;
    }

    public ToastBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public ToastBuilder setEllipsize(TextUtils.TruncateAt ellipsize) {
        this.ellipsize = ellipsize;
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeApplicationState(AppState message) {
        // Delivered on the main thread; any state other than FOREGROUND counts as background.
        isForeground = message.getState() == AppState.SwitchState.FOREGROUND;
    }

    /**
     * 包装原有的handler，捕获分发消息时的异常
     */
    public static class ToastHookHandler extends Handler {
        public Handler target;

        public ToastHookHandler(Handler target) {
            super();
            this.target = target;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                // Exceptions from handling a toast message are logged instead of reaching the
                // looper.
                super.dispatchMessage(msg);
            } catch (Exception e) {
                CrashReporter.reportInfo(TAG, "toast dispatch msg exception = ".concat(e.toString()));
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages without a callback go to the original handler, which keeps the toast's own
            // behaviour.
            target.handleMessage(msg);
        }
    }

    public void showJoinMeetingErrorAsync() {
        // The error toast is built on the main thread, and show then posts its display once more.
        MainThreadHandler.getInstance().post(() -> showJoinMeetingError());
    }
}
