/*
 * Shows a message dialog with one of two conflict strings; each method picks its own message
 * resource, and both use the same button text.
 */
package app.avatar;

import android.view.Gravity;

import com.huawei.hwmsdk.R;

import app.conference.util.AppUtils;

import app.dialog2.ConfUI;

/**
 * show app dialog
 *
 */
public class ExternalConfConflictDialogs {

    /**
     * 显示外部会议互斥提示
     */
    public static void showExternalConfConflictDialog() {
        // The text is start-aligned and no click listener is passed.
        ConfUI.getDialogFactory().createMessageDialog(
            AppUtils.getContext().getString(R.string.velsaren_not_allow_join_external_conf),
            AppUtils.getContext().getString(R.string.velsaren_conflict_i_know), Gravity.START,
            null, AppUtils.getContext());
    }

    /**
     * 显示被叫方外部会议互斥提示
     */
    public static void showCalleeExternalConfConflictDialog() {
        ConfUI.getDialogFactory().createMessageDialog(
            AppUtils.getContext().getString(R.string.velsaren_callee_not_allow_join_external_conf),
            AppUtils.getContext().getString(R.string.velsaren_conflict_i_know), Gravity.START,
            null, AppUtils.getContext());
    }
}
