// Stand-in for the meeting SDK class com.huawei.cloudlink.openapi.model.HWMUserState (not served by any registry); members are those the app calls.
package com.huawei.cloudlink.openapi.model;

/** What the user is doing in the meeting SDK: nothing, a two-party call or a conference. */
public enum HWMUserState {
    HWM_STATE_IDLE("idle"),

    HWM_STATE_IN_CALL("in call"),

    HWM_STATE_IN_CONF("in conference");

    public final String description;

    HWMUserState(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
