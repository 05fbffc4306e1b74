// Stand-in for the HMS 5G kit class com.huawei.hms5gkit.agentservice.interaction.controller.IInteractionQueryModem (not served by any registry); members are those the app calls.
package com.huawei.hms5gkit.agentservice.interaction.controller;

public class IInteractionQueryModem {
    public boolean getAidlConnectStatus() {
        return false;
    }

    public boolean notify(com.huawei.hms5gkit.agentservice.interaction.model.InteractionArg arg0) {
        return false;
    }

    public boolean query(com.huawei.hms5gkit.agentservice.interaction.model.InteractionArg arg0) {
        return false;
    }

    public boolean registerCallback(android.content.Context arg0, IInteractionResProcess arg1, IInteractionConnectProcess arg2, int arg3) {
        return false;
    }

    public boolean setState(com.huawei.hms5gkit.agentservice.interaction.model.InteractionArg arg0) {
        return false;
    }

    public void unRegisterCallback() {
    }
}
