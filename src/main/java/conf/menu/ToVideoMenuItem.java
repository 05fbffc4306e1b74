/*
 * Supplies the resource ids for the menu entry that switches a voice call to video. The checked,
 * unchecked and plain text all point to one string, so toggling the entry never changes its label.
 */
package conf.menu;

import com.huawei.hwmsdk.R;

import menu.MenuItem;

/**
 * 语音通话转视频通话菜单项
 */
public class ToVideoMenuItem implements MenuItem {
    @Override
    public int getCheckedText() {
        return R.string.velsaren_video;
    }

    @Override
    public int getId() {
        return R.id.velsaren_more_menu_audio_to_video;
    }

    @Override
    public int getImage() {
        return R.drawable.velsaren_toolbar_btn_trans_video;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_video;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_video;
    }
}
