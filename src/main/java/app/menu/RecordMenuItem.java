/*
 * A fixed menu entry that maps the recording_start id to velsaren_record_menu_item and the record
 * icon. The label is identical in the checked and unchecked states.
 */
package app.menu;

import com.huawei.hwmsdk.R;

import menu.MenuItem;

public class RecordMenuItem implements MenuItem {
    @Override
    public int getId() {
        return R.id.velsaren_inmeeting_recording_start;
    }
    
    @Override
    public int getTextRes() {
        return R.string.velsaren_record_menu_item;
    }
    
    @Override
    public int getCheckedText() {
        return R.string.velsaren_record_menu_item;
    }
    
    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_record_menu_item;
    }
    
    @Override
    public int getImage() {
        return R.drawable.velsaren_record_function;
    }
}
