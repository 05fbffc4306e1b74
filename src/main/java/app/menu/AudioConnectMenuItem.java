/*
 * A fixed menu entry that maps the connect_audio menu id to its string and icon resources. All
 * three text getters return velsaren_conf_select_audio, so the label stays the same whether or not
 * the item is checked.
 */
package app.menu;

import com.huawei.hwmsdk.R;

import menu.MenuItem;

public class AudioConnectMenuItem implements MenuItem {
    @Override
    public int getId() {
        return R.id.velsaren_inmeeting_connect_audio;
    }
    
    @Override
    public int getTextRes() {
        return R.string.velsaren_conf_select_audio;
    }
    
    @Override
    public int getCheckedText() {
        return R.string.velsaren_conf_select_audio;
    }
    
    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_conf_select_audio;
    }
    
    @Override
    public int getImage() {
        return R.drawable.velsaren_toolbar_btn_howling_mic_mute;
    }
}
