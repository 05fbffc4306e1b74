/*
 * Call event preset to CALL_NO_RESPONSE_CONFIRM_VALID that carries a no-response id, which starts
 * as an empty string rather than null.
 */
package com.hyphenate.easecallkit.event;

import com.hyphenate.easecallkit.utils.EaseCallAction;

public class NoResponseConfirmEvent extends BaseEvent{


    public NoResponseConfirmEvent() {
        callAction = EaseCallAction.CALL_NO_RESPONSE_CONFIRM_VALID;
    }


    public String noResponseId = "";
}
