// Stand-in for the meeting SDK class com.huawei.cloudlink.openapi.model.HWMUserState (not served by any registry); members are those the app calls.
package com.huawei.cloudlink.openapi.model;

public class HWMUserState {
    public Object description;
    public static final HWMUserState HWM_STATE_IDLE = null;

    public static final HWMUserState HWM_STATE_IN_CALL = null;

    public static final HWMUserState HWM_STATE_IN_CONF = null;

    public Object getDescription() {
        return description;
    }
}
