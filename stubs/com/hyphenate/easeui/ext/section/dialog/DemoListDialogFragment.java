// Stand-in for the chat kit's DemoListDialogFragment (easeui ext module, not in the tree): a list
// of choices with a cancel button.
package com.hyphenate.easeui.ext.section.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class DemoListDialogFragment extends DemoDialogFragment {
    public interface OnDialogItemClickListener {
        void OnItemClick(View view, int position);
    }

    private String[] data = new String[0];
    private OnDialogItemClickListener itemListener;
    private int windowAnimations;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setItems(data, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnShowListener(d -> {
            ListView list = dialog.getListView();
            list.setOnItemClickListener((parent, view, position, id) -> {
                if (itemListener != null) {
                    itemListener.OnItemClick(view, position);
                }
                dismissAllowingStateLoss();
            });
        });
        if (windowAnimations != 0 && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(windowAnimations);
        }
        return dialog;
    }

    public static class Builder extends DemoDialogFragment.Builder<Builder, DemoListDialogFragment> {
        public Builder(AppCompatActivity context) {
            super(context, new DemoListDialogFragment());
        }

        public Builder setData(String[] data) {
            fragment.data = data;
            return this;
        }

        public Builder setCancelColorRes(int colorRes) {
            return this;
        }

        public Builder setWindowAnimations(int animations) {
            fragment.windowAnimations = animations;
            return this;
        }

        public Builder setOnItemClickListener(OnDialogItemClickListener listener) {
            fragment.itemListener = listener;
            return this;
        }
    }
}
