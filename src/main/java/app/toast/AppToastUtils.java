package app.toast;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import app.conference.util.AppUtils;

/**
 * The app's toast calls: every one shows its text through ToastBuilder, centred, short unless
 * showLong; an empty text shows nothing. init must run first (MyApp does it) so the toast has the
 * application to show on.
 */
public final class AppToastUtils {
    private AppToastUtils() {
    }

    public static void init(Context context) {
        AppUtils.init(context);
        ToastBuilder.getInstance();
    }

    public static void show(CharSequence msg) {
        showText(msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(CharSequence msg) {
        showText(msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(CharSequence msg) {
        showText(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence msg) {
        showText(msg, Toast.LENGTH_LONG);
    }

    public static void showMessage(CharSequence msg) {
        showText(msg, Toast.LENGTH_SHORT);
    }

    public static void showError(CharSequence msg) {
        showText(msg, Toast.LENGTH_SHORT);
    }

    public static void showWarning(CharSequence msg) {
        showText(msg, Toast.LENGTH_SHORT);
    }

    public static void showTip(CharSequence msg) {
        showText(msg, Toast.LENGTH_SHORT);
    }

    public static void showSuccess(CharSequence msg) {
        showText(msg, Toast.LENGTH_SHORT);
    }

    public static void toast(CharSequence msg) {
        showText(msg, Toast.LENGTH_SHORT);
    }

    public static void showShortText(CharSequence msg) {
        showText(msg, Toast.LENGTH_SHORT);
    }

    private static void showText(CharSequence msg, int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastBuilder.showMessage(msg.toString(), duration, Gravity.CENTER);
    }
}
