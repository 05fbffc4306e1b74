/*
 * A fixed menu entry that maps the cloud_live id to velsaren_live and its icon. The checked and
 * unchecked labels are identical, so the state never changes the text.
 */
package app.menu;

import com.huawei.hwmsdk.R;

import menu.MenuItem;

public class CloudLiveMenuItem implements MenuItem {
    @Override
    public int getId() {
        return R.id.velsaren_inmeeting_cloud_live;
    }
    
    @Override
    public int getTextRes() {
        return R.string.velsaren_live;
    }
    
    @Override
    public int getCheckedText() {
        return R.string.velsaren_live;
    }
    
    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_live;
    }
    
    @Override
    public int getImage() {
        return R.drawable.velsaren_cloud_live;
    }
}
