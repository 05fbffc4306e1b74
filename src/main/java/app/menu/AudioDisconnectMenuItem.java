/*
 * A fixed menu entry that maps the disconnect_audio menu id to its string and icon resources. All
 * three text getters return velsaren_conf_disconnect_audio, so the label does not change with the
 * checked state.
 */
package app.menu;

import com.huawei.hwmsdk.R;

import menu.MenuItem;

public class AudioDisconnectMenuItem implements MenuItem {
    @Override
    public int getId() {
        return R.id.velsaren_inmeeting_disconnect_audio;
    }
    
    @Override
    public int getTextRes() {
        return R.string.velsaren_conf_disconnect_audio;
    }
    
    @Override
    public int getCheckedText() {
        return R.string.velsaren_conf_disconnect_audio;
    }
    
    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_conf_disconnect_audio;
    }
    
    @Override
    public int getImage() {
        return R.drawable.velsaren_toolbar_btn_connect_audio;
    }
}
