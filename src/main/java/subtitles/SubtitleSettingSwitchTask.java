package subtitles;

import android.view.View;

import com.huawei.velsaren.presentation.view.component.subtitles.SubtitleSetting;

/**
 * Relays a switch click. State slots 0, 1 and 2 must hold listener, View and third argument in
 * order.
 */
public class SubtitleSettingSwitchTask extends aw.a_2 {
    public SubtitleSettingSwitchTask(Object[] args) {
        super(args);
    }

    @Override
    public Object d(Object[] args) {
        Object[] state = this.a_5;
        SubtitleSetting.SwitchClickListener.handleClick((SubtitleSetting.SwitchClickListener) state[0], (View) state[1], (yv.a_2) state[2]);
        return null;
    }
}
