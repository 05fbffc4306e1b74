/*
 * Call event whose constructor presets its action to HAND_UP and which carries a public time
 * string.
 */
package com.hyphenate.easecallkit.event;

import com.hyphenate.easecallkit.utils.EaseCallAction;

public class HandUpEvent extends BaseEvent{


    public HandUpEvent() {
        callAction = EaseCallAction.HAND_UP;
    }


    public String timeStr;



}
