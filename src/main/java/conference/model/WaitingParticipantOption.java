/*
 * Participant-list option for the waiting list that supplies its title string resource and always
 * reports itself visible.
 */
package conference.model;

import com.huawei.hwmsdk.R;

public class WaitingParticipantOption implements ParticipantOption {

    public boolean isVisible() {
        return true;
    }

    @Override
    public int getTitleResId() {
        return R.string.velsaren_participant_list_option_waiting;
    }
}
