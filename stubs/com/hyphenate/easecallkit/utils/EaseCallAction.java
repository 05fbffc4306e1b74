// Stand-in for the call kit's EaseCallAction (easecallkit, not in the tree): what a call signal
// says.
package com.hyphenate.easecallkit.utils;

public enum EaseCallAction {
    HAND_UP, CALL_LEAVE, CALL_NO_RESPONSE_VALID, CALL_NO_RESPONSE_CONFIRM_VALID
}
