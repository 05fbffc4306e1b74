// Stand-in for the chat kit's EditTextDialogFragment (easeui ext module, not in the tree): edits a
// text and hands it back on confirm.
package com.hyphenate.easeui.ext.section.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

public class EditTextDialogFragment extends DemoDialogFragment {
    public interface ConfirmClickListener {
        void onConfirmClick(View view, String content);
    }

    private String content;
    private EditText editText;
    private ConfirmClickListener listener;

    @Override
    protected View createContent() {
        editText = new EditText(requireContext());
        editText.setText(content);
        return editText;
    }

    @Override
    protected void onConfirm(View view) {
        if (listener != null) {
            listener.onConfirmClick(view, editText.getText().toString());
        }
    }

    public static class Builder extends DemoDialogFragment.Builder<Builder, EditTextDialogFragment> {
        public Builder(AppCompatActivity context) {
            super(context, new EditTextDialogFragment());
        }

        public Builder setContent(String content) {
            fragment.content = content;
            return this;
        }

        public Builder setConfirmClickListener(ConfirmClickListener listener) {
            fragment.listener = listener;
            return this;
        }
    }
}
