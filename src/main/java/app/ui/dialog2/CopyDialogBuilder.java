/*
 * Wraps a CopyDialog so its message, copy action, title, extra buttons and outside-touch behaviour
 * can be set in a chain before show displays it.
 */
package app.ui.dialog2;

import android.content.Context;
import android.view.View;

import androidx.annotation.StyleRes;

import app.dialog3.ButtonConfig;

public class CopyDialogBuilder {
    public CopyDialog dialog;

    public CopyDialogBuilder(Context context) {
        // The empty message hides the message row, and the null listener leaves the copy button
        // without a click handler.
        this(context, "", null);
    }

    public CopyDialogBuilder(Context context, String message, View.OnClickListener listener){
        dialog = new CopyDialog(context);
        dialog.setMessageText(message);
        dialog.setCopyBtnClickListener(listener);
    }

    public CopyDialogBuilder addButton(String buttonText, @StyleRes int buttonStyle, int type, ButtonConfig.ButtonClickCallback callback) {
        dialog.addButton(buttonText, buttonStyle, type, callback);
        return this;
    }

    /**
     * Passes -1 as the type when the caller gives none.
     */
    public CopyDialogBuilder addButton(String buttonText, @StyleRes int buttonStyle, ButtonConfig.ButtonClickCallback callback) {
        return addButton(buttonText, buttonStyle, -1, callback);
    }

    /**
     * 点击外部时是否响应
     */
    public CopyDialogBuilder setCancelableOnTouchOutside(boolean cancelable) {
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public CopyDialogBuilder setTitleText(String title) {
        dialog.setTitleText(title);
        return this;
    }

    public CopyDialog show(){
        // Shows the dialog only if it is not already on screen, so repeated calls do not show it
        // twice; the same dialog is returned either way.
        if (dialog != null && !dialog.isShowing()){
            dialog.show();
        }
        return dialog;
    }

}
