// Stand-in for the chat kit's IChatExtendMenu (easeui, not in the tree): the attach panel's items.
package com.hyphenate.easeui.modules.chat.interfaces;

public interface IChatExtendMenu {
    void clear();

    void registerMenuItem(String name, int drawableRes, int itemId);

    void registerMenuItem(int nameRes, int drawableRes, int itemId);
}
