/*
 * Full-screen dialog that lets the user type a string and pick its color, then hands both back
 * through TextListener. A caller may call setPendingItem before showing it; onStart then loads
 * that item's text and color into the field and drops it, or empties the field when none was
 * given. Changing the checked entry in the color group recolors the field, and the done button
 * wraps the text and the field's color in a FileUtil for the listener before closing.
 */
package com.lib.picture_editor;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioGroup;

import net.calnovan.FileUtil;

public class TextEditDialog extends Dialog implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    public final TextListener listener;
    public EditText input;
    public IMGColorGroup colorGroup;
    public FileUtil pendingItem;

    public TextEditDialog(Context context, TextListener listener) {
        // The layout is set in the constructor, but its child views are looked up only later in
        // onCreate, so input and colorGroup stay null until the dialog is created.
        super(context, R.style.ImageTextDialog);
        setContentView(R.layout.pe_text_dialog);
        this.listener = listener;
        Window window = getWindow();
        // getWindow can return null, so the full-screen size is applied only when a window exists.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Calls the listener only when the text is non-empty and a listener was given: typing "hi"
     * gives one callback carrying "hi" and the current text color, while "" gives none. The dialog
     * is dismissed in every case, and input must already be set by onCreate.
     */
    public final void submit() {
        String text = input.getText().toString();
        if (!TextUtils.isEmpty(text) && listener != null) {
            listener.onTextConfirmed(new FileUtil(text, input.getCurrentTextColor()));
        }
        dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_done) {
            submit();
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        colorGroup = (IMGColorGroup) findViewById(R.id.cg_colors);
        colorGroup.setOnCheckedChangeListener(this);
        input = (EditText) findViewById(R.id.et_text);
        this.findViewById(R.id.tv_cancel).setOnClickListener(this);
        this.findViewById(R.id.tv_done).setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restore the item handed in for editing once, then forget it
        if (pendingItem != null) {
            input.setText(pendingItem.getText());
            input.setTextColor(pendingItem.getColor());
            // The cursor moves to the end only for a non-empty item, so restored text can be
            // extended straight away.
            if (!pendingItem.isEmpty()) {
                input.setSelection(input.length());
            }
            pendingItem = null;
        } else {
            // Without a pending item the text is cleared, but the field keeps the color it had
            // from the previous use.
            input.setText("");
        }
        // Brings the group's checked color in line with the color the field now shows, whether
        // restored or kept.
        colorGroup.setCheckColor(input.getCurrentTextColor());
    }

    public void setPendingItem(FileUtil pendingItem) {
        this.pendingItem = pendingItem;
    }

    public interface TextListener {
        void onTextConfirmed(FileUtil item);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any change of checked entry recolors the typed text, so submit sends the last color
        // picked or restored.
        input.setTextColor(colorGroup.getCheckColor());
    }
}
