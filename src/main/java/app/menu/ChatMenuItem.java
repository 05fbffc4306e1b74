/*
 * A fixed menu entry that maps the chat button id to velsaren_chat and the chat icon. The label is
 * the same in the checked and unchecked states.
 */
package app.menu;

import com.huawei.hwmsdk.R;

import menu.MenuItem;

public class ChatMenuItem implements MenuItem {
    @Override
    public int getId() {
        return R.id.velsaren_inmeeting_chat_btn;
    }
    
    @Override
    public int getTextRes() {
        return R.string.velsaren_chat;
    }
    
    @Override
    public int getCheckedText() {
        return R.string.velsaren_chat;
    }
    
    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_chat;
    }
    
    @Override
    public int getImage() {
        return R.drawable.velsaren_more_item_chat;
    }
}
