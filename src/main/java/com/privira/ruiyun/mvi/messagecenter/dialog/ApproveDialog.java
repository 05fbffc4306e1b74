/*
 * Shows a centered popup where the user types a reason for approving or rejecting, capped at 200
 * characters, and reports the result through two callbacks. onCreate binds the layout, sets title
 * and hint from isReject, and keeps inputText and the character counter in step with every edit.
 * The cancel button dismisses and then calls onClose, while the confirm button hands the dialog
 * and the current text to onSure without dismissing. showDialog wraps the popup builder with the
 * width, keyboard and outside-touch settings.
 */
package com.privira.ruiyun.mvi.messagecenter.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.privira.ruiyun.databinding.DialogApprovalEditBinding;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.wuhanyixing.ruiyun.R;

import app.util.KeyboardUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.math.MathKt;


/**
 * 审批相关对话框
 */
public final class ApproveDialog extends CenterPopupView {
    /**
     * Null until the first edit, so onSure receives null if the user confirms without typing.
     */
    public String inputText;
    /**
     * Host activity, whose window token (not the popup's) is used to hide the soft keyboard after
     * either button.
     */
    public final Activity context;
    public Function0<Unit> onClose;
    /**
     * Receives the dialog itself, so the callback can dismiss it once the text is accepted.
     */
    public Function2<? super ApproveDialog, ? super String, Unit> onSure;
    /**
     * Assigned in onCreate and null before it, so reading views through getBinding earlier throws.
     */
    public DialogApprovalEditBinding binding;
    public final boolean isReject;

    // 缺省参数构造：mask 中标记的参数取默认值（isReject 为 true，回调为 null）
    public ApproveDialog(Activity context, boolean isReject, Function0 onClose, Function2 onSure, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 sets the bits for isReject and onClose, giving isReject true and no
        // onClose while keeping the passed onSure. Bit 1 is not tested, so the context is always
        // used.
        this(context, (mask & 2) != 0 ? true : isReject, (mask & 4) != 0 ? null : onClose, (mask & 8) != 0 ? null : onSure);
    }

    public ApproveDialog(Activity context, boolean isReject, Function0<Unit> onClose, Function2<? super ApproveDialog, ? super String, Unit> onSure) {
        super(context);
        this.context = context;
        this.isReject = isReject;
        this.onClose = onClose;
        this.onSure = onSure;
    }

    public final void setInputText(String str) {
        this.inputText = str;
    }

    public final void setBinding(DialogApprovalEditBinding dialogApprovalEditBinding) {
        this.binding = dialogApprovalEditBinding;
    }

    public final void setOnClose(Function0<Unit> function0) {
        this.onClose = function0;
    }

    public final void setOnSure(Function2<? super ApproveDialog, ? super String, Unit> function2) {
        this.onSure = function2;
    }

    public final DialogApprovalEditBinding getBinding() {
        return this.binding;
    }

    public final String getInputText() {
        return this.inputText;
    }

    public final Function0<Unit> getOnClose() {
        return this.onClose;
    }

    public final Function2<ApproveDialog, String, Unit> getOnSure() {
        return (Function2<ApproveDialog, String, Unit>) this.onSure;
    }

    public final Activity getHostActivity() {
        return this.context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_approval_edit;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DialogApprovalEditBinding bind = DialogApprovalEditBinding.bind(contentView);
        setBinding(bind);
        // Title and hint depend only on isReject, which is fixed at construction.
        getBinding().titleView.setText(isReject?"驳回理由":"通过理由");
        getBinding().editInput.setHint(isReject?"必填,请输入...":"请输入...");
        getBinding().editInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after each edit. String.valueOf turns a null Editable into the text "null".
                // The counter shows length over 200, so "abc" gives 3/200.
                ApproveDialog.this.setInputText(String.valueOf(editable));
                // 显示已输入字数/最大字数
                ApproveDialog.this.getBinding().numberInput.setText((editable != null ? Integer.valueOf(editable.length()) : null) + "/200");
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        // setFilters replaces any filters from the layout. The 200 limit matches the counter's
        // denominator, so the count never passes 200/200.
        TextView editText = getBinding().editInput;
        InputFilter[] filtersList = new InputFilter[1];
        filtersList[0] = new InputFilter.LengthFilter(200);
        editText.setFilters(filtersList);
        getBinding().cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ApproveDialog.onCancelClicked(ApproveDialog.this, view);
            }
        });
        getBinding().sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ApproveDialog.onSureClicked(ApproveDialog.this, view);
            }
        });
    }

    /**
     * Order is dismiss, then onClose, then hide the keyboard. onClose is optional and skipped when
     * null.
     */
    public static final void onCancelClicked(ApproveDialog this$0, View view) {
        this$0.dismiss();
        Function0<Unit> function0 = this$0.onClose;
        if (function0 != null) {
            function0.invoke();
        }
        KeyboardUtils.hideSoftInput(this$0.context.getWindow().getDecorView().getWindowToken());
    }

    /**
     * Does not dismiss, leaving closing to onSure. With no onSure set, the button only hides the
     * keyboard.
     */
    public static final void onSureClicked(ApproveDialog this$0, View view) {
        Function2<? super ApproveDialog, ? super String, Unit> function2 = this$0.onSure;
        if (function2 != null) {
            function2.invoke(this$0, this$0.inputText);
        }
        KeyboardUtils.hideSoftInput(this$0.context.getWindow().getDecorView().getWindowToken());
    }

    // 宽度为屏幕宽度的 87%
    public final void showDialog() {
        // Only the two buttons close the dialog, because outside taps are ignored. The width is
        // 0.87 of the app width, rounded: 1080 gives 940 (939.6 rounded).
        new XPopup.Builder(this.context).dismissOnTouchOutside(false).autoOpenSoftInput(true).maxWidth(MathKt.roundToInt(XPopupUtils.getAppWidth(this.context) * 0.87d)).moveUpToKeyboard(false).isDestroyOnDismiss(true).asCustom(this).show();
    }

}
