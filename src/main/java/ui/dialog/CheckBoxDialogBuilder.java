package ui.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.ColorRes;
import androidx.annotation.StyleRes;

import app.dialog3.ButtonConfig;

/**
 * Wraps one dialog, created in the constructor; each setter forwards to it and returns this for
 * chaining.
 */
public class CheckBoxDialogBuilder {

    public CheckBoxDialog dialog;

    public CheckBoxDialogBuilder(Context context) {
        this(context, false);
    }

    /**
     * 创建弹窗
     *
     * @param context 上下文对象
     * @param isOptin 复选框是否选中
     */
    public CheckBoxDialogBuilder(Context context, boolean isOptin) {
        dialog = new CheckBoxDialog(context);
        // isOptin only sets the initial checked state; the user can still toggle it.
        dialog.setCheckBoxChecked(isOptin);
    }

    /**
     * 添加按钮
     *
     * @param text          文字
     * @param style         样式
     * @param buttonId      按钮ID
     * @param clickCallback 监听器
     */
    public CheckBoxDialogBuilder addItem(String text, @StyleRes int style, int buttonId, ButtonConfig.ButtonClickCallback clickCallback) {
        dialog.addButton(text, style, buttonId, clickCallback);
        return this;
    }

    /**
     * 添加按钮
     *
     * @param text          文字
     * @param style         样式
     * @param clickCallback 监听器
     */
    public CheckBoxDialogBuilder addItemWithStyle(String text, @StyleRes int style, ButtonConfig.ButtonClickCallback clickCallback) {
        // Passes buttonId -1; addItemWithListener also passes style -1, and both reach
        // dialog.addButton unchanged.
        return addItem(text, style, -1, clickCallback);
    }

    /**
     * 添加按钮
     *
     * @param text          文字
     * @param clickCallback 监听器
     */
    public CheckBoxDialogBuilder addItemWithListener(String text, ButtonConfig.ButtonClickCallback clickCallback) {
        return addItemWithStyle(text, -1, clickCallback);
    }

    /**
     * 设置复选框文字
     *
     * @param text 文字
     */
    public CheckBoxDialogBuilder setCheckBoxText(String text) {
        dialog.setCheckBoxText(text);
        return this;
    }

    /**
     * 设置复选框文字颜色
     *
     * @param color 颜色资源ID
     */
    public CheckBoxDialogBuilder setCheckBoxTextColor(@ColorRes int color) {
        dialog.setCheckBoxTextColor(color);
        return this;
    }

    /**
     * 设置主要文字信息
     *
     * @param text 文字
     */
    public CheckBoxDialogBuilder setMessageText(String text) {
        dialog.setMessageText(text);
        return this;
    }

    /**
     * 设置弹窗标题
     *
     * @param text 标题
     */
    public CheckBoxDialogBuilder setDialogTitle(String text) {
        dialog.setDialogTitle(text);
        return this;
    }

    /**
     * 显示弹窗
     */
    public CheckBoxDialog show() {
        // The field is public, so it may have been set to null from outside; then nothing is shown
        // and null is returned.
        if (dialog != null) {
            // Checkbox text is required and message and title are optional. The exception is
            // thrown before the dialog is displayed.
            if (TextUtils.isEmpty(dialog.getCheckBoxText())) {
                throw new IllegalArgumentException("list dialog must has content");
            }
            dialog.show();
        }
        return dialog;
    }

}
