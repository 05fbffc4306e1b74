/*
 * Relays each check change of the switch it was built for to the PrinoVia's current listener
 * through onSwitchChecked. It adds no logic of its own beyond that call.
 */
package com.huawei.velsaren.presentation.view.component;

import android.widget.CompoundButton;

public class BeautySwitchListener implements CompoundButton.OnCheckedChangeListener {

    private PrinoVia setting;
    private PrinoViaSwitch css;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PrinoVia.getListener(setting).onSwitchChecked(css, isChecked);
    }

    public BeautySwitchListener(PrinoVia setting, PrinoViaSwitch css) {
        this.setting = setting;
        this.css = css;
    }
}
