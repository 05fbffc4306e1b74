/*
 * A fixed menu entry that maps the simul_interpret id to velsaren_Interpret and the interpretation
 * icon. The same string is used whether the item is checked or not.
 */
package app.menu;

import com.huawei.hwmsdk.R;

import menu.MenuItem;

public class InterpretMenuItem implements MenuItem {
    @Override
    public int getId() {
        return R.id.velsaren_inmeeting_simul_interpret;
    }
    
    @Override
    public int getTextRes() {
        return R.string.velsaren_Interpret;
    }
    
    @Override
    public int getCheckedText() {
        return R.string.velsaren_Interpret;
    }
    
    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_Interpret;
    }
    
    @Override
    public int getImage() {
        return R.drawable.velsaren_interpretation;
    }
}
