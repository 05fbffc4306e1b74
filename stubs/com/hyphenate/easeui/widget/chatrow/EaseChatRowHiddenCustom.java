// Stand-in for the chat kit's row for a hidden custom message (easeui, not in the tree): it shows
// nothing.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;

public class EaseChatRowHiddenCustom extends EaseChatRow {
    public EaseChatRowHiddenCustom(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void onInflateView() {
        setVisibility(GONE);
    }

    @Override
    public void onFindViewById() {
    }

    @Override
    public void onSetUpView() {
    }
}
