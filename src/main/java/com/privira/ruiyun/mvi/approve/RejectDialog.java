/*
 * Shows a centered popup with a text box capped at 200 characters, a live counter of the form
 * n/200, and cancel and confirm buttons. Each edit copies the text into inputText. Cancel
 * dismisses the popup and then runs onClose, while confirm passes the dialog and inputText to
 * onSure without dismissing it. The binding is set only in onCreate, so getBinding returns null
 * before that.
 */
package com.privira.ruiyun.mvi.approve;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.privira.ruiyun.databinding.DialogApprovalEditBinding;
import com.lxj.xpopup.core.CenterPopupView;
import com.wuhanyixing.ruiyun.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressLint({"ViewConstructor"})
public final class RejectDialog extends CenterPopupView {
    // Stays null until the first edit, so onSure receives null if the user confirms without
    // typing.
    public String inputText;
    public DialogApprovalEditBinding binding;
    public Function0<Unit> onClose;
    public Function2<? super RejectDialog, ? super String, Unit> onSure;
    public RejectDialog(Context context, Function0<Unit> onClose, Function2<? super RejectDialog, ? super String, Unit> onSure) {
        super(context);
        this.onClose = onClose;
        this.onSure = onSure;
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
        getBinding().editInput.setHint("请输入...");
        TextView textView = getBinding().editInput;
        textView.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                RejectDialog.this.setInputText(String.valueOf(editable));
                StringBuilder sb = new StringBuilder();
                // For input abc the counter reads 3/200; a null editable would give null/200.
                sb.append(editable != null ? Integer.valueOf(editable.length()) : null);
                sb.append("/200");
                RejectDialog.this.getBinding().numberInput.setText(sb.toString());
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        // Caps the text at 200 characters, matching the denominator shown by the counter.
        getBinding().editInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        getBinding().cancelButton.setOnClickListener(view -> onCancelClick(this, view));
        getBinding().sureButton.setOnClickListener(view -> onSureClick(this, view));
    }

    // Dismissal runs before onClose; with a null onClose the popup just closes.
    public static final void onCancelClick(RejectDialog this$0, View it) {
        this$0.dismiss();
        Function0<Unit> function0 = this$0.onClose;
        if (function0 != null) {
            function0.invoke();
        }
    }

    // The popup stays open here; onSure receives the dialog, so it can dismiss it, for example
    // after checking the text.
    public static final void onSureClick(RejectDialog this$0, View it) {
        Function2<? super RejectDialog, ? super String, Unit> function2 = this$0.onSure;
        if (function2 != null) {
            function2.invoke(this$0, this$0.inputText);
        }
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

    // The unchecked cast only narrows the stored wildcard type; nothing is converted at runtime.
    @SuppressWarnings("unchecked")
    public final Function2<RejectDialog, String, Unit> getOnSure() {
        return (Function2<RejectDialog, String, Unit>) onSure;
    }

    public final void setBinding( DialogApprovalEditBinding dialogApprovalEditBinding) {
        this.binding = dialogApprovalEditBinding;
    }

    public final void setInputText(String inputText) {
        this.inputText = inputText;
    }

    public final void setOnClose(Function0<Unit> function0) {
        this.onClose = function0;
    }

    public final void setOnSure(Function2<? super RejectDialog, ? super String, Unit> function2) {
        onSure = function2;
    }
}
