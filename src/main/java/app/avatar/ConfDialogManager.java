/*
 * Keeps at most one confirmation dialog referenced from a single shared instance, built on the
 * currently resumed activity and cleared when it is dismissed. A separately set listener is told
 * of confirmation only through notifyListener.
 */
package app.avatar;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;

import com.huawei.hwmsdk.R;

import app.conference.util.AppUtils;
import app.dialog2.ConfUI;
import app.router.ActivityTracker;

public class ConfDialogManager {
    public volatile static ConfDialogManager instance;

    public static ConfDialogManager getInstance() {
        if (instance == null) {
            synchronized (ConfDialogManager.class) {
                if (instance == null) {
                    instance = new ConfDialogManager();
                }
            }
        }
        return instance;
    }

    public Dialog dialog;

    public interface DialogListener {
        void onConfirmed();
    }

    public DialogListener listener;

    /**
     * Any button dismisses the dialog and clears the reference, so the next showDialog starts
     * fresh.
     */
    private void onDialogButtonClicked(Dialog dialog, Button button, int which) {
        dialog.dismiss();
        this.dialog = null;
    }

    /**
     * The reference is cleared only when the dialog is still showing.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void notifyListener() {
        if (listener != null) {
            listener.onConfirmed();
        }
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when no activity is resumed; otherwise any showing dialog is dismissed first,
     * so two are never open from this manager.
     */
    public void showDialog() {
        Activity activity = ActivityTracker.getInstance().getResumeActivity();
        if (activity != null) {
            dismissDialog();
            dialog = ConfUI.getDialogFactory().createBooleanDialog(AppUtils.getContext().getString(R.string.velsaren_sep_95), false,
                    this::onDialogButtonClicked, activity);
        }
    }
}
