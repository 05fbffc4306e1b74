/*
 * Numbered external-participant states, codes 0 to 8, with conversions to and from the SDK's
 * ConfAttendeeState and to its InviteResult. The mappings are many-to-one and do not round-trip.
 * For example, CONF_ATTENDEE_STATE_BUSY becomes EXTERNAL_ATTENDEE_STATE_BUSY, which maps back to
 * CONF_ATTENDEE_STATE_LEAVED. No SDK state passed to from ever produces
 * EXTERNAL_ATTENDEE_STATE_HANGUP.
 */
package app.confinfo;

import com.huawei.hwmsdk.enums.ConfAttendeeState;
import com.huawei.hwmsdk.enums.InviteResult;

public enum ExternalAttendeeState {
    EXTERNAL_ATTENDEE_STATE_WAITING(0, "外部用户呼叫中"),
    EXTERNAL_ATTENDEE_STATE_TIMEOUT(1, "外部用户呼叫超时"),
    EXTERNAL_ATTENDEE_STATE_BUSY(2, "外部用户呼叫忙"),
    EXTERNAL_ATTENDEE_STATE_DENIED(3, "外部用户呼叫拒接"),
    EXTERNAL_ATTENDEE_STATE_CONNECTING(4, "外部用户入会中"),
    EXTERNAL_ATTENDEE_STATE_SUCCESS(5, "外部用户入会成功"),
    EXTERNAL_ATTENDEE_STATE_FAILED(6, "外部用户入会失败"),
    EXTERNAL_ATTENDEE_STATE_REMOVED(7, "外部用户移除"),
    EXTERNAL_ATTENDEE_STATE_HANGUP(8, "外部用户被挂断");

    ExternalAttendeeState(int state, String description) {
        this.state = state;
        this.description = description;
    }

    /**
     * Null gives null. CALL_FAILED and LEAVED both map to FAILED. NO_EXIST, and any SDK constant
     * not listed, maps to REMOVED.
     */
    public static ExternalAttendeeState from(ConfAttendeeState confAttendeeState) {
        if (confAttendeeState == null) {
            return null;
        }

        switch (confAttendeeState) {
            case CONF_ATTENDEE_STATE_CALLING:
                return EXTERNAL_ATTENDEE_STATE_WAITING;
            case CONF_ATTENDEE_STATE_NO_ANSWER:
                return EXTERNAL_ATTENDEE_STATE_TIMEOUT;
            case CONF_ATTENDEE_STATE_BUSY:
                return EXTERNAL_ATTENDEE_STATE_BUSY;
            case CONF_ATTENDEE_STATE_REJECT:
                return EXTERNAL_ATTENDEE_STATE_DENIED;
            case CONF_ATTENDEE_STATE_JOINING:
                return EXTERNAL_ATTENDEE_STATE_CONNECTING;
            case CONF_ATTENDEE_STATE_IN_CONF:
                return EXTERNAL_ATTENDEE_STATE_SUCCESS;
            case CONF_ATTENDEE_STATE_CALL_FAILED:
            case CONF_ATTENDEE_STATE_LEAVED:
                return EXTERNAL_ATTENDEE_STATE_FAILED;
            case CONF_ATTENDEE_STATE_NO_EXIST:
            default:
                return EXTERNAL_ATTENDEE_STATE_REMOVED;
        }
    }

    /**
     * TIMEOUT, BUSY, DENIED, HANGUP and FAILED all collapse to CONF_ATTENDEE_STATE_LEAVED. REMOVED
     * and any unlisted constant give CONF_ATTENDEE_STATE_NO_EXIST.
     */
    public ConfAttendeeState toConfAttendeeState() {
        switch (this) {
            case EXTERNAL_ATTENDEE_STATE_WAITING:
                return ConfAttendeeState.CONF_ATTENDEE_STATE_CALLING;
            case EXTERNAL_ATTENDEE_STATE_TIMEOUT:
            case EXTERNAL_ATTENDEE_STATE_BUSY:
            case EXTERNAL_ATTENDEE_STATE_DENIED:
            case EXTERNAL_ATTENDEE_STATE_HANGUP:
            case EXTERNAL_ATTENDEE_STATE_FAILED:
                return ConfAttendeeState.CONF_ATTENDEE_STATE_LEAVED;
            case EXTERNAL_ATTENDEE_STATE_CONNECTING:
                return ConfAttendeeState.CONF_ATTENDEE_STATE_JOINING;
            case EXTERNAL_ATTENDEE_STATE_SUCCESS:
                return ConfAttendeeState.CONF_ATTENDEE_STATE_IN_CONF;
            case EXTERNAL_ATTENDEE_STATE_REMOVED:
            default:
                return ConfAttendeeState.CONF_ATTENDEE_STATE_NO_EXIST;
        }
    }

    /**
     * Only TIMEOUT, BUSY, DENIED and HANGUP get their own InviteResult. Every other state,
     * including WAITING, CONNECTING and SUCCESS, yields CONF_JOINC_CONF_FAILED.
     */
    public InviteResult toConfInviteResult() {
        switch (this) {
            case EXTERNAL_ATTENDEE_STATE_TIMEOUT:
                return InviteResult.CONF_PARTICIPANT_NO_ANSWER;
            case EXTERNAL_ATTENDEE_STATE_BUSY:
                return InviteResult.CONF_PARTICIPANT_BUSY;
            case EXTERNAL_ATTENDEE_STATE_DENIED:
                return InviteResult.CONF_PARTICIPANT_REJECT;
            case EXTERNAL_ATTENDEE_STATE_HANGUP:
                return InviteResult.CONF_CHAIR_HANGUP;
            default:
                return InviteResult.CONF_JOINC_CONF_FAILED;
        }
    }

    /**
     * Looks up a constant by its numeric code. Unlike the enum's built-in valueOf(String), an
     * unknown code such as 9 or -1 returns null instead of throwing, so callers must check for
     * null.
     */
    public static ExternalAttendeeState valueOf(int state) {
        ExternalAttendeeState[] modes = ExternalAttendeeState.values();
        for (ExternalAttendeeState mode:modes) {
            if (mode.state == state) {
                return mode;
            }
        }

        return null;
    }

    public String getDescription() {
        return description;
    }

    public int getState() {
        return state;
    }

    /**
     * Code fixed per constant; it is the value valueOf(int) matches against.
     */
    public final int state;
    public final String description;
}
