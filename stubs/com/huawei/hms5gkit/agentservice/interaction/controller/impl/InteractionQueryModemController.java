// Stand-in for the HMS 5G kit class com.huawei.hms5gkit.agentservice.interaction.controller.impl.InteractionQueryModemController (not served by any registry); members are those the app calls.
package com.huawei.hms5gkit.agentservice.interaction.controller.impl;

public class InteractionQueryModemController {
    public static InteractionQueryModemController getInstance() {
        return null;
    }
}
