// Stand-in for the chat kit's DemoDialogFragment (easeui ext module, not in the tree): a dialog
// with a title, optional content, a confirm and an optional cancel button.
package com.hyphenate.easeui.ext.section.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

public class DemoDialogFragment extends DialogFragment {
    public interface OnConfirmClickListener {
        void onConfirmClick(View view);
    }

    protected CharSequence title;
    protected CharSequence confirmText;
    protected int confirmColor;
    protected boolean showCancel;
    protected OnConfirmClickListener confirmListener;

    /** The view shown under the title, if any. */
    protected View createContent() {
        return null;
    }

    /** Called when confirm is pressed, before the dialog closes. */
    protected void onConfirm(View view) {
        if (confirmListener != null) {
            confirmListener.onConfirmClick(view);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setTitle(title);
        View content = createContent();
        if (content != null) {
            builder.setView(content);
        }
        builder.setPositiveButton(confirmText != null ? confirmText : getString(android.R.string.ok), null);
        if (showCancel) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(d -> {
            View button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            if (confirmColor != 0) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(requireContext(), confirmColor));
            }
            button.setOnClickListener(v -> {
                onConfirm(v);
                dismissAllowingStateLoss();
            });
        });
        return dialog;
    }

    public abstract static class Builder<B extends Builder<B, F>, F extends DemoDialogFragment> {
        protected final AppCompatActivity context;
        protected final F fragment;

        protected Builder(AppCompatActivity context, F fragment) {
            this.context = context;
            this.fragment = fragment;
        }

        @SuppressWarnings("unchecked")
        protected B self() {
            return (B) this;
        }

        public B setTitle(CharSequence title) {
            fragment.title = title;
            return self();
        }

        public B setTitle(int titleRes) {
            return setTitle(context.getString(titleRes));
        }

        public B setConfirmColor(int colorRes) {
            fragment.confirmColor = colorRes;
            return self();
        }

        public B showCancelButton(boolean show) {
            fragment.showCancel = show;
            return self();
        }

        public F show() {
            fragment.show(context.getSupportFragmentManager(), fragment.getClass().getSimpleName());
            return fragment;
        }
    }
}
