/*
 * Participant-list option for in-meeting participants that supplies only its title string
 * resource.
 */
package conference.model;

import com.huawei.hwmsdk.R;

public class MeetingParticipantOption implements ParticipantOption {

    @Override
    public int getTitleResId() {
        return R.string.velsaren_participant_list_option_meeting;
    }
}
