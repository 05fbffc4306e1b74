// Stand-in for the chat kit's input bar (easeui, not in the tree): a text field, a hold-to-talk
// button, a send button and the attach button.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.hyphenate.easeui.R;

public class EaseChatPrimaryMenu extends LinearLayout {
    private final EditText editText;
    private final Button voiceButton;
    private final Button sendButton;
    private final Button moreButton;

    public EaseChatPrimaryMenu(Context context) {
        super(context);
        setId(R.id.primary_menu);
        setOrientation(HORIZONTAL);
        voiceButton = new Button(context);
        voiceButton.setId(R.id.btn_press_to_speak);
        voiceButton.setText(R.string.button_pushtotalk);
        addView(voiceButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        editText = new EditText(context);
        editText.setId(R.id.et_sendmessage);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        moreButton = new Button(context);
        moreButton.setId(R.id.btn_more);
        moreButton.setText("+");
        addView(moreButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        sendButton = new Button(context);
        sendButton.setId(R.id.btn_send);
        sendButton.setText(R.string.button_send);
        addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                sendButton.setEnabled(s.length() > 0);
            }
        });
        sendButton.setEnabled(false);
    }

    public EditText getEditText() {
        return editText;
    }

    public Button getVoiceButton() {
        return voiceButton;
    }

    public Button getSendButton() {
        return sendButton;
    }

    public Button getMoreButton() {
        return moreButton;
    }
}
