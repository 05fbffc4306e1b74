/*
 * A fixed menu entry that maps the switch_camera id to velsaren_switch_camera and its icon. All
 * three text getters return the same string, so checking the item does not change its label.
 */
package app.menu;

import com.huawei.hwmsdk.R;

import menu.MenuItem;

public class SwitchCameraMenuItem implements MenuItem {
    @Override
    public int getId() {
        return R.id.velsaren_more_menu_switch_camera;
    }
    
    @Override
    public int getTextRes() {
        return R.string.velsaren_switch_camera;
    }
    
    @Override
    public int getCheckedText() {
        return R.string.velsaren_switch_camera;
    }
    
    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_switch_camera;
    }
    
    @Override
    public int getImage() {
        return R.drawable.velsaren_more_item_switch_camera;
    }
}
