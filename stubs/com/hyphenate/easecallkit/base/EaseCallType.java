// Stand-in for the call kit's EaseCallType (easecallkit, not in the tree): the kinds of call.
package com.hyphenate.easecallkit.base;

public enum EaseCallType {
    SINGLE_VOICE_CALL(0), SINGLE_VIDEO_CALL(1), CONFERENCE_CALL(2), CONFERENCE_VOICE_CALL(3);

    public final int code;

    EaseCallType(int code) {
        this.code = code;
    }

    public static EaseCallType getfrom(int code) {
        for (EaseCallType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return SINGLE_VIDEO_CALL;
    }
}
