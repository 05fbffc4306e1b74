/*
 * Fluent front for BaseDialog: the constructor creates the dialog at once, each setter forwards to
 * it and returns the builder, and create validates and shows it. create needs a title or a message
 * and skips showing when the hosting activity is finishing or destroyed. Visibility is tracked
 * through the dialog's shown flag, which is set before showing and cleared by a dismiss listener.
 * Buttons keep the order of the addButton calls, and there can be at most two.
 */
package app.dialog3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.Size;
import androidx.annotation.StyleRes;

public class DialogBuilder {
    public BaseDialog dialog;

    public DialogBuilder(Context context) {
        dialog = new BaseDialog(context);
    }

    public BaseDialog create() {
        if (dialog != null) {
            Context context = dialog.getContext();
            // The dialog's context is a ContextThemeWrapper built from its theme, so the cast
            // holds and getBaseContext yields the context given to the constructor.
            Context baseContext = ((ContextWrapper)context).getBaseContext();
            Activity activity = null;
            if (baseContext instanceof Activity) {
                activity = (Activity)baseContext;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    // Returned without validation, showing or a dismiss listener, and its shown
                    // flag stays false.
                    return this.dialog;
                }
            }
            // toString returns the current message text, so a dialog with neither a message nor a
            // title is rejected.
            if(!TextUtils.isEmpty(this.dialog.toString()) || !TextUtils.isEmpty(this.dialog.getTitleText())) {
                // Marked before show is called, also when the show is delayed below.
                dialog.setShown(true);
            }else{
                throw new IllegalArgumentException("normal dialog must has title or message");
            }

            // The delay needs a hosting activity with a window; without one the dialog shows right
            // away, even on that API level.
            if (activity != null && activity.getWindow() != null && Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                // Android 8.0 上延迟 100ms 再显示
                activity.getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.show();
                    }
                }, 100);
            } else {
                dialog.show();
            }

            // Set after the show call. In the delayed case it is already in place before the
            // window appears.
            dialog.setOnDismissListener((dialogInterface) -> {
                onDismiss(dialogInterface);
            });
        }
        return dialog;
    }

    private void onDismiss(DialogInterface dialogInterface) {
        dialog.setShown(false);
    }

    public DialogBuilder addButton(String text, @StyleRes int style, @IdRes int id, ButtonConfig.ButtonClickCallback callback) {
        dialog.addButton(text, style, id, callback);
        return this;
    }

    public DialogBuilder addButtonWithStyle(String text, @StyleRes int style, ButtonConfig.ButtonClickCallback callback) {
        // An id of -1 selects the left or right default id by position.
        return addButton(text, style, -1, callback);
    }

    public DialogBuilder addButtonWithText(String text, ButtonConfig.ButtonClickCallback callback) {
        // A style and id of -1 select the default button style and the positional id.
        return addButton(text, -1, -1, callback);
    }

    public DialogBuilder addButtonParams(ButtonParams buttonParams) {
        dialog.addButtonFromParams(buttonParams);
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public DialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    public DialogBuilder setCountDown(long millis, BaseDialog.CountdownListener listener) {
        dialog.setCountDown(millis, listener);
        return this;
    }

    public DialogBuilder setMessage(String message) {
        dialog.setMessage(message);
        return this;
    }

    public DialogBuilder setMessageColor(@ColorRes int color) {
        dialog.setMessageColor(color);
        return this;
    }

    public DialogBuilder setMessageGravity(int gravity) {
        dialog.setMessageGravity(gravity);
        return this;
    }

    public DialogBuilder setMessageTextSize(@Size int sp) {
        dialog.setMessageTextSize(sp);
        return this;
    }

    public DialogBuilder setTitle(String title) {
        dialog.setTitle(title);
        return this;
    }

    public DialogBuilder setTitleGravity(int gravity) {
        dialog.setTitleGravity(gravity);
        return this;
    }

    public DialogBuilder setTitleTextSize(@Size int sp) {
        dialog.setTitleTextSize(sp);
        return this;
    }

    /**
     * Unset fields default to null and 0. A 0 is not the -1 that selects the default style or id.
     */
    public static class ButtonParams {
        public String text;
        @StyleRes
        public int style;
        @IdRes
        public int id;
        public ButtonConfig.ButtonClickCallback callback;
    }
}
