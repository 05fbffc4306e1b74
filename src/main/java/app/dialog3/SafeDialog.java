/*
 * Dialog that refuses to show or dismiss when its context's base is null, or is an Activity that
 * is finishing or destroyed. In those cases it logs a warning through CrashReporter instead of
 * calling the framework. dismissDirectly skips these checks. The type field carries a TipsType tag
 * for callers and has no effect on behaviour here.
 */
package app.dialog3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log3.CrashReporter;

public class SafeDialog extends Dialog {
    public static final String TAG = SafeDialog.class.getSimpleName();
    public TipsType type;

    public SafeDialog(@NonNull Context context) {
        super(context);
    }

    public SafeDialog(@NonNull Context context, int resStyle) {
        super(context, resStyle);
    }

    public SafeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void dismiss() {
        Context context = this.getContext();
        // getContext must return a ContextWrapper or this cast throws. The framework wraps the
        // dialog's context in a ContextThemeWrapper, whose base is the context given to the
        // constructor.
        Context baseContext = ((ContextWrapper) context).getBaseContext();
        if (baseContext == null) {
            CrashReporter.reportWarning(TAG, "base context is null while dismiss.");
            return;
        }
        // Any base context other than an Activity passes straight through to super.dismiss.
        if (baseContext instanceof Activity) {
            Activity activity = (Activity) baseContext;
            if (activity.isFinishing() || activity.isDestroyed()) {
                CrashReporter.reportWarning(TAG, "activity not exists while dismiss. activity:" + activity.getLocalClassName());
                return;
            }
        }
        super.dismiss();
    }

    public void dismissDirectly() {
        // Bypasses the base-context and activity checks of dismiss.
        super.dismiss();
    }

    @Override
    public void show() {
        Context context = this.getContext();
        // Same checks as dismiss. A skipped show leaves the dialog unattached and throws no
        // exception.
        Context baseContext = ((ContextWrapper) context).getBaseContext();
        if (baseContext == null) {
            CrashReporter.reportWarning(TAG, "base context is null while showing.");
            return;
        }
        if (baseContext instanceof Activity) {
            Activity activity = (Activity) baseContext;
            if (activity.isFinishing() || activity.isDestroyed()) {
                CrashReporter.reportWarning(TAG, "activity not exists while showing. activity:" + activity.getLocalClassName());
                return;
            }
        }
        super.show();
    }

    public TipsType getType() {
        return type;
    }

    public void setType(TipsType type) {
        this.type = type;
    }
}
