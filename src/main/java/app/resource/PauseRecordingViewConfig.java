/*
 * Menu item whose only nonzero value is the pause-recording text resource; the id, image and both
 * checked and unchecked texts all return 0.
 */
package app.resource;

import com.huawei.hwmsdk.R;

import menu.MenuItem;

public class PauseRecordingViewConfig implements MenuItem {
    @Override
    public int getId() {
        return 0;
    }

    @Override
    public int getImage() {
        return 0;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_pause_recording;
    }

    @Override
    public int getCheckedText() {
        return 0;
    }

    @Override
    public int getUnCheckedText() {
        return 0;
    }
}
