/*
 * Relays each change of the switch it was built for to the PrinoVia's current listener through
 * onSwitchChecked. The stored switch carries the menu item id, so the receiver can tell which
 * setting changed.
 */
package com.huawei.velsaren.presentation.view.component;

import android.widget.CompoundButton;

public class HighResolutionSwitchListener implements CompoundButton.OnCheckedChangeListener {

    private PrinoVia setting;
    private PrinoViaSwitch css;

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PrinoVia.getListener(setting).onSwitchChecked(css, isChecked);
    }

    public HighResolutionSwitchListener(PrinoVia setting, PrinoViaSwitch css) {
        this.setting = setting;
        this.css = css;
    }
}
