/*
 * Shows the integral bottom dialog in a given mode and wires its button callback. A second entry
 * point also preloads a score and content text before the mode is set. Each call creates a new
 * dialog and shows it over the given activity through XPopup.
 */
package app.dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.privira.ruiyun.ui.IntegralBottomDialog;

import com.lxj.xpopup.XPopup;

import kotlin.jvm.internal.Intrinsics;

public final class IntegralDialogs {

    public static final void showIntegralDialog(AppCompatActivity activity, IntegralDialogType type, DialogButtonListener listener) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // A new dialog is built on every call, so no state carries over between shows.
        IntegralBottomDialog dialog = new IntegralBottomDialog(activity);
        dialog.setDialogType(type);
        dialog.setBtnClickListener(listener);
        new XPopup.Builder(activity)
                .asCustom(dialog)
                .show();
    }

    public static final void showIntegralScoreDialog(AppCompatActivity activity, IntegralDialogType type, String score, String content, DialogButtonListener listener) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(listener, "listener");
        IntegralBottomDialog dialog = new IntegralBottomDialog(activity);
        // Score and content are not null-checked here and go straight to the dialog, before the
        // type and listener are set.
        dialog.setScoreAndContent(score, content);
        dialog.setDialogType(type);
        dialog.setBtnClickListener(listener);
        new XPopup.Builder(activity)
                .asCustom(dialog)
                .show();
    }
}
