// Stand-in for the chat kit's SimpleDialogFragment (easeui ext module, not in the tree): a
// confirm dialog.
package com.hyphenate.easeui.ext.section.dialog;

import androidx.appcompat.app.AppCompatActivity;

public class SimpleDialogFragment extends DemoDialogFragment {
    public static class Builder extends DemoDialogFragment.Builder<Builder, SimpleDialogFragment> {
        public Builder(AppCompatActivity context) {
            super(context, new SimpleDialogFragment());
        }

        public Builder setOnConfirmClickListener(OnConfirmClickListener listener) {
            fragment.confirmListener = listener;
            return this;
        }

        public Builder setOnConfirmClickListener(CharSequence confirm, OnConfirmClickListener listener) {
            fragment.confirmText = confirm;
            return setOnConfirmClickListener(listener);
        }

        public Builder setOnConfirmClickListener(int confirmRes, OnConfirmClickListener listener) {
            return setOnConfirmClickListener(context.getString(confirmRes), listener);
        }
    }
}
