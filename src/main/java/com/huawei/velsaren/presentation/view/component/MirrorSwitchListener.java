/*
 * Relays each change of the mirror switch to the panel's listener and then records a usage event
 * through updateVideoMirrorTrack. The event carries status 1 when the switch turns on and 0 when
 * it turns off.
 */
package com.huawei.velsaren.presentation.view.component;

import android.widget.CompoundButton;

public class MirrorSwitchListener implements CompoundButton.OnCheckedChangeListener {

    private PrinoVia setting;
    private PrinoViaSwitch css;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PrinoVia.getListener(setting).onSwitchChecked(css, isChecked);
        PrinoVia.updateVideoMirrorTrack(setting, isChecked);
    }

    public MirrorSwitchListener(PrinoVia setting, PrinoViaSwitch css) {
        this.setting = setting;
        this.css = css;
    }
}
