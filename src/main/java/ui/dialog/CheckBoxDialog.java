/*
 * A BaseDialog that puts a block with a title, a message and a checkbox at the top of the base
 * container, and reports the checkbox state through Checkable. Every constructor must set context
 * and run inflateContent, because the setters use the views that inflateContent finds. The theme
 * constructor calls initViews first. An empty message hides its view rather than leaving blank
 * space.
 */
package ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hwmsdk.R;

import app.dialog3.BaseDialog;
import app.ui.DensityUtil;

/**
 * 带有文本和复选框的弹窗
 */
public class CheckBoxDialog extends BaseDialog implements Checkable {

    public RelativeLayout checkboxLayout;
    public CheckBox checkBox;
    public TextView checkboxMessageView;
    public LinearLayout checkboxContentLayout;
    public TextView checkboxTitleView;

    /**
     * Delegates to the three-argument constructor, so the dialog is not cancelable and has no
     * cancel listener.
     */
    public CheckBoxDialog(@NonNull Context context) {
        this(context, false, null);
    }

    /**
     * 真实的内容布局
     */
    private void inflateContent() {
        // rootView and container come from BaseDialog and must already exist; the inflated block
        // goes in at index 0, above anything container already holds.
        setContentView(rootView);
        checkboxContentLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.velsaren_comui_dialog_checkbox, null);
        checkboxLayout = checkboxContentLayout.findViewById(R.id.checkbox_dialog_box_layout);
        checkboxMessageView = checkboxContentLayout.findViewById(R.id.checkbox_dialog_message);
        checkBox = checkboxContentLayout.findViewById(R.id.checkbox_dialog_box);
        checkboxTitleView = checkboxContentLayout.findViewById(R.id.checkbox_dialog_title);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Sets 24 dp side margins, a 20 dp top margin and no bottom margin, converted to pixels
        // for the current screen density.
        layoutParams.setMargins(DensityUtil.dipToPx(24.0F), DensityUtil.dipToPx(20.0F), DensityUtil.dipToPx(24.0F), 0);
        checkboxContentLayout.setLayoutParams(layoutParams);
        container.addView(checkboxContentLayout, 0);
    }

    /**
     * 设置弹窗文本，为空时隐藏
     *
     * @param text 文本
     */
    public void setMessageText(String text) {
        // TextUtils.isEmpty treats null and "" the same, so both hide the view; a later non-empty
        // call shows it again.
        if (TextUtils.isEmpty(text)) {
            checkboxMessageView.setVisibility(View.GONE);
        } else {
            checkboxMessageView.setText(text);
            checkboxMessageView.setVisibility(View.VISIBLE);
        }
    }

    public CheckBoxDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // BaseDialog's theme constructor builds no views, so they are built here as the
        // three-argument constructor builds them.
        this.context = context;
        initViews();
        inflateContent();
    }

    public CheckBoxDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        inflateContent();
    }

    /**
     * 设置复选框文字
     *
     * @param text 文字
     */
    public void setCheckBoxText(String text) {
        checkBox.setText(text);
    }

    /**
     * 设置复选框文字颜色
     *
     * @param color 颜色资源ID
     */
    public void setCheckBoxTextColor(@ColorRes int color) {
        // Resolves the resource ID to an actual color value through the stored context before
        // applying it.
        checkBox.setTextColor(context.getResources().getColor(color));
    }

    /**
     * 设置复选框是否选中
     */
    public void setCheckBoxChecked(boolean isChecked) {
        checkBox.setChecked(isChecked);
    }

    /**
     * 设置弹窗标题
     *
     * @param text 标题
     */
    public void setDialogTitle(String text) {
        checkboxTitleView.setText(text);
    }

    @Override
    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public String getCheckBoxText() {
        // Returns "" rather than null when no text was set, because a CheckBox's text defaults to
        // empty.
        return checkBox.getText().toString();
    }
}
