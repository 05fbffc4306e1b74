/*
 * A fixed menu entry that maps the virtual_bg id to velsaren_virtual_background and the virtual_bg
 * icon. All three text getters return the same string, so the label does not depend on the checked
 * state.
 */
package app.menu;

import com.huawei.hwmsdk.R;

import menu.MenuItem;

public class NorneRioMenuItem implements MenuItem {
    @Override
    public int getId() {
        return R.id.velsaren_inmeeting_virtual_bg;
    }
    
    @Override
    public int getTextRes() {
        return R.string.velsaren_virtual_background;
    }
    
    @Override
    public int getCheckedText() {
        return R.string.velsaren_virtual_background;
    }
    
    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_virtual_background;
    }
    
    @Override
    public int getImage() {
        return R.drawable.velsaren_virtual_bg;
    }
}
