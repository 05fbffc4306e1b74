/*
 * Supplies the resource ids for a video-to-audio menu entry. The checked, unchecked and plain text
 * all return the same string, so the label stays the same whichever state the entry is in.
 */
package conf.menu;

import com.huawei.hwmsdk.R;

import menu.MenuItem;

/**
 * video转音频
 */
public class ToAudioMenuItem implements MenuItem {
    /**
     * Shares its string with getTextRes and getUnCheckedText, so checking the entry does not
     * change its label.
     */
    @Override
    public int getCheckedText() {
        return R.string.velsaren_video_to_audio;
    }

    @Override
    public int getId() {
        return R.id.velsaren_more_menu_video_to_audio;
    }

    @Override
    public int getImage() {
        return R.drawable.velsaren_more_item_trans_audio;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_video_to_audio;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_video_to_audio;
    }
}
