// Stand-in for the call kit's BaseEvent (easecallkit, not in the tree): a call signal and its
// action.
package com.hyphenate.easecallkit.event;

import com.hyphenate.easecallkit.utils.EaseCallAction;

public class BaseEvent {
    public EaseCallAction callAction;
}
