// Stand-in for the chat kit's FullEditDialogFragment (easeui ext module, not in the tree): writes a
// longer text and hands it back on save.
package com.hyphenate.easeui.ext.section.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

public class FullEditDialogFragment extends DemoDialogFragment {
    public interface OnSaveClickListener {
        void onSaveClick(View view, String content);
    }

    private CharSequence hint;
    private EditText editText;
    private OnSaveClickListener listener;

    @Override
    protected View createContent() {
        editText = new EditText(requireContext());
        editText.setHint(hint);
        editText.setMinLines(4);
        return editText;
    }

    @Override
    protected void onConfirm(View view) {
        if (listener != null) {
            listener.onSaveClick(view, editText.getText().toString());
        }
    }

    public static class Builder extends DemoDialogFragment.Builder<Builder, FullEditDialogFragment> {
        public Builder(AppCompatActivity context) {
            super(context, new FullEditDialogFragment());
        }

        public Builder setHint(int hintRes) {
            fragment.hint = context.getString(hintRes);
            return this;
        }

        public Builder setOnConfirmClickListener(int confirmRes, OnSaveClickListener listener) {
            fragment.confirmText = context.getString(confirmRes);
            fragment.listener = listener;
            return this;
        }
    }
}
