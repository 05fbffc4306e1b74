/*
 * Turns an InviteResult from an invite into a localized line of attendee-status text. A static
 * table maps known failure results to string resources, and several results share one resource.
 * getInviteResultText looks the result up in that table and resolves the resource through the
 * application context.
 */
package app.avatar;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.InviteResult;

import java.util.HashMap;
import java.util.Map;

import app.conference.util.AppUtils;

public class InviteResultMessages {
    /**
     * Filled once at class load through a double-brace HashMap subclass. Results missing from this
     * table still get the not-joined text in getInviteResultText, so an entry is only needed when
     * a result should show a different message.
     */
    public static final Map<InviteResult, Integer> resultStringIds = new HashMap<InviteResult, Integer>() {{
        put(InviteResult.CONF_PARTICIPANT_NO_EXIST, R.string.velsaren_attendee_state_user_not_exists);
        put(InviteResult.CONF_PARTICIPANT_BUSY, R.string.velsaren_attendee_state_busy);
        put(InviteResult.CONF_PARTICIPANT_NO_ANSWER, R.string.velsaren_attendee_state_no_answer);
        put(InviteResult.CONF_PORTAL_PARTICIPANT_UNAVAILABLE, R.string.velsaren_attendee_state_no_answer);
        put(InviteResult.CONF_PARTICIPANT_REJECT, R.string.velsaren_attendee_state_reject);
        put(InviteResult.CONF_CHAIR_HANGUP, R.string.velsaren_attendee_state_hungup);
        put(InviteResult.CONF_PORTAL_ASSISTANT_HANGUP, R.string.velsaren_attendee_state_hungup);
        put(InviteResult.CONF_ONLY_ALLOW_INVITATIONS_FROM_BELONG_ORG,
                R.string.velsaren_attendee_state_firbit_calling_from_extern);
        put(InviteResult.CONF_PSTN_SERVICE_UNAVAILABLE, R.string.velsaren_attendee_state_pstn_unavailable);
        put(InviteResult.CONF_UNABLE_CALL_DIRECTLY, R.string.velsaren_attendee_state_unable_call_direct);
        put(InviteResult.CONF_PARTICIPANT_CALL_FAILED, R.string.velsaren_attendee_state_no_answer);
        put(InviteResult.CONF_USER_STATE_ABNORMAL, R.string.velsaren_attendee_state_not_joined);
        put(InviteResult.CONF_SERVER_ABNORMAL, R.string.velsaren_attendee_state_not_joined);
        put(InviteResult.CONF_JOINC_CONF_FAILED, R.string.velsaren_attendee_state_not_joined);
        put(InviteResult.CONF_MMR_PARTICIPANT_REACH_MAX_NUM, R.string.velsaren_attendee_state_not_joined);
        put(InviteResult.CONF_PORTAL_PARTICIPANT_VMR_LOGIC_RESOURCE_NOT_ENOUGH, R.string.velsaren_attendee_state_not_joined);
        put(InviteResult.CONF_PORTAL_PARTICIPANT_RESOURCE_NOT_ENOUGH, R.string.velsaren_attendee_state_not_joined);
        put(InviteResult.CONF_PORTAL_PARTICIPANT_MEDIA_RESOURCE_NOT_ENOUGH, R.string.velsaren_attendee_state_not_joined);
        put(InviteResult.CONF_ONLY_ALLOW_INVITATIONS_FROM_BELONG_CROP,
                R.string.velsaren_attendee_state_firbit_calling_from_extern);
        put(InviteResult.CONF_PARTICIPANT_LEAVE, R.string.velsaren_attendee_state_left);
        put(InviteResult.CONF_HAS_IN_AUDIENCE_LIST, R.string.velsaren_attendee_state_already_in_audience);
        put(InviteResult.CONF_HAS_IN_WAITING_ROOM_LIST, R.string.velsaren_attendee_state_already_in_waiting);
    }};

    /**
     * Returns "" for null and for CONF_INVITESUCCESS, so a successful invite shows no status line.
     * Any other result that is missing from the table, or mapped to null, gets the not-joined
     * text. For example, CONF_PARTICIPANT_BUSY resolves to the busy string, while an unlisted
     * result resolves to not-joined.
     */
    public static String getInviteResultText(InviteResult res) {
        if (res == null || res == InviteResult.CONF_INVITESUCCESS) {
            return "";
        }
        if (!resultStringIds.containsKey(res)) {
            return AppUtils.getContext().getString(R.string.velsaren_attendee_state_not_joined);
        }
        Integer t = resultStringIds.get(res);
        if (t == null) {
            return AppUtils.getContext().getString(R.string.velsaren_attendee_state_not_joined);
        }
        return AppUtils.getContext().getString(t);
    }
}
