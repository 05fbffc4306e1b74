/*
 * A subtitle menu entry whose label toggles, showing velsaren_close_subtitle when checked and
 * velsaren_open_subtitle otherwise. It returns the same icon in both states.
 */
package app.menu;

import com.huawei.hwmsdk.R;

import menu.MenuItem;

public class SubtitleMenuItem implements MenuItem {
    @Override
    public int getId() {
        return R.id.velsaren_subtitle_btn;
    }
    
    @Override
    public int getTextRes() {
        return R.string.velsaren_open_subtitle;
    }
    
    @Override
    public int getCheckedText() {
        return R.string.velsaren_close_subtitle;
    }
    
    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_open_subtitle;
    }
    
    @Override
    public int getImage() {
        return R.drawable.velsaren_subtitle_menu;
    }
}
