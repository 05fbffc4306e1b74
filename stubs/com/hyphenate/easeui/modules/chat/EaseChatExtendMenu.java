// Stand-in for the chat kit's attach panel (easeui, not in the tree): a row of buttons, one per
// registered item.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.modules.chat.interfaces.IChatExtendMenu;

public class EaseChatExtendMenu extends HorizontalScrollView implements IChatExtendMenu {
    public interface OnItemClickListener {
        void onChatExtendMenuItemClick(View view, int itemId);
    }

    private final LinearLayout items;
    private OnItemClickListener listener;

    public EaseChatExtendMenu(Context context) {
        super(context);
        setId(R.id.extend_menu);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.HORIZONTAL);
        addView(items);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void clear() {
        items.removeAllViews();
    }

    @Override
    public void registerMenuItem(String name, int drawableRes, int itemId) {
        Button button = new Button(getContext());
        button.setId(itemId);
        button.setText(name);
        button.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onChatExtendMenuItemClick(v, itemId);
            }
        });
        items.addView(button);
    }

    @Override
    public void registerMenuItem(int nameRes, int drawableRes, int itemId) {
        registerMenuItem(getContext().getString(nameRes), drawableRes, itemId);
    }
}
