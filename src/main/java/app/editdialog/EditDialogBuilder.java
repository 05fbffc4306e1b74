/*
 * Provides a chaining wrapper around one EditDialog created in the constructor, where most setters
 * forward to the dialog and return the builder. addButton also greys out the confirm button when
 * validation is on and the field is still empty, because the dialog's watcher only reacts to later
 * text changes. setSecure applies or clears the window's screenshot protection, but never enables
 * it when the app is debuggable. show() returns the dialog so callers can read its input
 * afterwards.
 */
package app.editdialog;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.StyleRes;

import app.dialog3.ButtonConfig;
import app.log3.CrashReporter;
import conf.callback.ItemRemoveListener;

import java.util.List;

public class EditDialogBuilder {

    public static final String TAG = "EditDialogBuilder";

    public EditDialog dialog;

    /**
     * Computed once in the constructor from the application's debuggable flag.
     */
    public boolean debuggable;

    public EditDialogBuilder(Context context) {
        // Validation stays on, so the confirm button follows the text length.
        this(context, false);
    }

    public EditDialogBuilder(Context context, boolean skipValidation) {
        dialog = new EditDialog(context, skipValidation);
        debuggable = isDebuggable(context);
    }

    public final boolean isDebuggable(Context context) {
        boolean debug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return debug;
    }

    public EditDialogBuilder addButton(String text, int type, int id,
        ButtonConfig.ButtonClickCallback callback) {
        dialog.addButton(text, type, id, callback);
        // 输入框内容为空且需要校验时，将确认按钮置灰
        if (!dialog.isSkipValidation() && TextUtils.isEmpty(dialog.getInputText())) {
            dialog.disableConfirmButton();
        }
        return this;
    }

    public EditDialogBuilder addDefaultButton(String text, ButtonConfig.ButtonClickCallback callback) {
        // Uses -1 as the style type; addStyledButton likewise passes -1 as the id.
        return addStyledButton(text, -1, callback);
    }

    public EditDialogBuilder addStyledButton(String text, @StyleRes int type, ButtonConfig.ButtonClickCallback
        callback) {
        return addButton(text, type, -1, callback);
    }

    public EditDialogBuilder addCheckBox(String text, boolean isChecked) {
        dialog.addCheckBox(text, isChecked);
        return this;
    }

    public EditDialogBuilder setInputText(String text) {
        // Empty text is skipped, so any existing content stays and no text-change callback fires.
        if (!TextUtils.isEmpty(text)) {
            dialog.setInputText(text);
        }
        return this;
    }

    public EditDialogBuilder setAlertText(String text) {
        dialog.setAlertText(text);
        return this;
    }

    public EditDialogBuilder setAlertVisibility(int visibility) {
        dialog.setAlertVisibility(visibility);
        return this;
    }

    public EditDialogBuilder setAlertTextSize(@DimenRes int resId) {
        dialog.setAlertTextSize(resId);
        return this;
    }

    public EditDialogBuilder setSuggestions(List<String> suggestions, ItemRemoveListener selectListener) {
        dialog.setSuggestions(suggestions, selectListener);
        return this;
    }

    public EditDialogBuilder setInputHint(String hint) {
        dialog.setInputHint(hint);
        return this;
    }

    public EditDialogBuilder setInputMode(int inputType) {
        dialog.setInputMode(inputType);
        return this;
    }

    public EditDialogBuilder setPasswordMode() {
        dialog.setPasswordMode();
        return this;
    }

    public EditDialogBuilder setMaxLength(int length) {
        dialog.setMaxLength(length);
        return this;
    }

    public EditDialogBuilder setMinLength(int length) {
        dialog.setMinLength(length);
        return this;
    }

    public EditDialogBuilder setTitleText(String text) {
        dialog.setTitleText(text);
        return this;
    }

    public EditDialogBuilder setTitleColor(@ColorRes int color) {
        dialog.setTitleColor(color);
        return this;
    }

    public EditDialogBuilder setTitleMargins(int left, int top, int right, int bottom) {
        dialog.setTitleMargins(left, top, right, bottom);
        return this;
    }

    public EditDialogBuilder setTitleGravity(int gravity) {
        dialog.setTitleGravity(gravity);
        return this;
    }

    public EditDialogBuilder setTitleTextSize(@DimenRes int resId) {
        dialog.setTitleTextSize(resId);
        return this;
    }

    public EditDialogBuilder setTitleVisibility(int visibility) {
        dialog.setTitleVisibility(visibility);
        return this;
    }

    public EditDialogBuilder setShowHideMode(boolean showAndHide) {
        dialog.setShowHideMode(showAndHide);
        return this;
    }

    public EditDialogBuilder setSecure(boolean isSecure) {
        boolean secure;
        // 调试包中不设置防截屏
        if (debuggable) {
            secure = false;
        } else {
            CrashReporter.reportInfo(TAG, "not debug");
            secure = isSecure;
        }
        // Without a window neither flag change is made, but the builder is still returned.
        if (dialog.getWindow() != null) {
            if (secure) {
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams
                    .FLAG_SECURE);
            } else {
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public EditDialog show() {
        if (dialog != null) {
            dialog.show();
        }
        // Returns the same dialog instance the builder was created with.
        return dialog;
    }
}
