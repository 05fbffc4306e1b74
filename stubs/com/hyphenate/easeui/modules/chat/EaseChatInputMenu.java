// Stand-in for the chat kit's EaseChatInputMenu (easeui, not in the tree): the input bar and the
// attach panel below the messages; it reports what the user sends or picks.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.modules.chat.interfaces.IChatExtendMenu;

public class EaseChatInputMenu extends LinearLayout {
    public interface ChatInputMenuListener {
        void onSendMessage(String content);

        void onChatExtendMenuItemClick(View view, int itemId);

        void onTextChanged(CharSequence s, int start, int before, int count);

        boolean onPressToSpeakBtnTouch(View v, MotionEvent event);
    }

    private final EaseChatPrimaryMenu primaryMenu;
    private final EaseChatExtendMenu extendMenu;
    private ChatInputMenuListener listener;

    public EaseChatInputMenu(Context context) {
        super(context);
        setId(R.id.input_menu);
        setOrientation(VERTICAL);
        primaryMenu = new EaseChatPrimaryMenu(context);
        extendMenu = new EaseChatExtendMenu(context);
        extendMenu.setVisibility(GONE);
        addView(primaryMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(extendMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        primaryMenu.getSendButton().setOnClickListener(v -> {
            String content = primaryMenu.getEditText().getText().toString();
            if (listener != null && !content.isEmpty()) {
                primaryMenu.getEditText().setText("");
                listener.onSendMessage(content);
            }
        });
        primaryMenu.getMoreButton().setOnClickListener(v ->
                extendMenu.setVisibility(extendMenu.getVisibility() == VISIBLE ? GONE : VISIBLE));
        primaryMenu.getVoiceButton().setOnTouchListener((v, event) -> listener != null && listener.onPressToSpeakBtnTouch(v, event));
        extendMenu.setOnItemClickListener((view, itemId) -> {
            extendMenu.setVisibility(GONE);
            if (listener != null) {
                listener.onChatExtendMenuItemClick(view, itemId);
            }
        });
        primaryMenu.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    public EaseChatPrimaryMenu getPrimaryMenu() {
        return primaryMenu;
    }

    public IChatExtendMenu getChatExtendMenu() {
        return extendMenu;
    }

    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(primaryMenu.getEditText().getWindowToken(), 0);
        }
        primaryMenu.getEditText().clearFocus();
    }
}
