/*
 * Call event whose constructor fixes its action to CALL_LEAVE; it adds no fields of its own.
 */
package com.hyphenate.easecallkit.event;

import com.hyphenate.easecallkit.utils.EaseCallAction;

public class LeaveChannelEvent extends BaseEvent{
    public LeaveChannelEvent() {
        callAction = EaseCallAction.CALL_LEAVE;
    }
}
