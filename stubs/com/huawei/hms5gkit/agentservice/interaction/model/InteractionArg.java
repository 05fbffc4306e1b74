// Stand-in for the HMS 5G kit class com.huawei.hms5gkit.agentservice.interaction.model.InteractionArg (not served by any registry); members are those the app calls.
package com.huawei.hms5gkit.agentservice.interaction.model;

public class InteractionArg {
    public Object args;
    public InteractionArg(int arg0, int arg1) {
    }

    public void setArgs(Object arg0) {
        this.args = arg0;
    }
}
