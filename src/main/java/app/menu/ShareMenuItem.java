/*
 * A menu entry for starting or stopping sharing. When checked it shows
 * velsaren_toolbar_btn_stop_share_str, and when unchecked or by default it shows
 * velsaren_toolbar_btn_share_str. The icon is the same in both states.
 */
package app.menu;

import com.huawei.hwmsdk.R;

import menu.MenuItem;

public class ShareMenuItem implements MenuItem {
    @Override
    public int getId() {
        return R.id.velsaren_more_menu_start_or_stop_share;
    }
    
    @Override
    public int getTextRes() {
        return R.string.velsaren_toolbar_btn_share_str;
    }
    
    @Override
    public int getCheckedText() {
        return R.string.velsaren_toolbar_btn_stop_share_str;
    }
    
    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_toolbar_btn_share_str;
    }
    
    @Override
    public int getImage() {
        return R.drawable.velsaren_toolbar_btn_share_normal;
    }
}
