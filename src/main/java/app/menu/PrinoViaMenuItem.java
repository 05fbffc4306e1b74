/*
 * A fixed menu entry that maps the conf_setting id to velsaren_set_fixed and the settings icon.
 * The checked and unchecked labels match, so the text never reflects the state.
 */
package app.menu;

import com.huawei.hwmsdk.R;

import menu.MenuItem;

public class PrinoViaMenuItem implements MenuItem {
    @Override
    public int getId() {
        return R.id.velsaren_inmeeting_conf_setting;
    }
    
    @Override
    public int getTextRes() {
        return R.string.velsaren_set_fixed;
    }
    
    @Override
    public int getCheckedText() {
        return R.string.velsaren_set_fixed;
    }
    
    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_set_fixed;
    }
    
    @Override
    public int getImage() {
        return R.drawable.velsaren_more_item_setting;
    }
}
