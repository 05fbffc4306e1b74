// Stand-in for the HMS 5G kit class com.huawei.hms5gkit.agentservice.interaction.controller.impl.InteractionQueryModemController (not served by any registry); members are those the app calls.
// The kit's modem service is not on this host: its answers are those of IInteractionQueryModem (no link, nothing delivered).
package com.huawei.hms5gkit.agentservice.interaction.controller.impl;

import com.huawei.hms5gkit.agentservice.interaction.controller.IInteractionQueryModem;

public class InteractionQueryModemController extends IInteractionQueryModem {
    private static final InteractionQueryModemController INSTANCE = new InteractionQueryModemController();

    public static InteractionQueryModemController getInstance() {
        return INSTANCE;
    }
}
