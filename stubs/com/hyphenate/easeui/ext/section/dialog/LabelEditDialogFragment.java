// Stand-in for the chat kit's LabelEditDialogFragment (easeui ext module, not in the tree): asks
// for a reason and hands it back on confirm.
package com.hyphenate.easeui.ext.section.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

public class LabelEditDialogFragment extends DemoDialogFragment {
    public interface OnConfirmClickListener {
        void onConfirm(View view, String content);
    }

    private EditText editText;
    private OnConfirmClickListener listener;

    @Override
    protected View createContent() {
        editText = new EditText(requireContext());
        return editText;
    }

    @Override
    protected void onConfirm(View view) {
        if (listener != null) {
            listener.onConfirm(view, editText.getText().toString());
        }
    }

    public static class Builder extends DemoDialogFragment.Builder<Builder, LabelEditDialogFragment> {
        public Builder(AppCompatActivity context) {
            super(context, new LabelEditDialogFragment());
        }

        public Builder setOnConfirmClickListener(OnConfirmClickListener listener) {
            fragment.listener = listener;
            return this;
        }
    }
}
