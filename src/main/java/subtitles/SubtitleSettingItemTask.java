package subtitles;

import android.view.View;

import com.huawei.velsaren.presentation.view.component.subtitles.SubtitleSetting;

/**
 * Relays an item click. State slots 0, 1 and 2 must hold listener, View and third argument in
 * order.
 */
public class SubtitleSettingItemTask extends aw.a_2 {
    public SubtitleSettingItemTask(Object[] args) {
        super(args);
    }

    @Override
    public Object d(Object[] args) {
        Object[] state = this.a_5;
        SubtitleSetting.ItemClickListener.handleClick((SubtitleSetting.ItemClickListener) state[0], (View) state[1], (yv.a_2) state[2]);
        return null;
    }
}
