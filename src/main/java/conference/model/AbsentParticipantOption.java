/*
 * A participant-list option for absent participants that supplies its title string resource and
 * always reports itself visible.
 */
package conference.model;

import com.huawei.hwmsdk.R;

public class AbsentParticipantOption implements ParticipantOption {
    @Override
    public int getTitleResId() {
        return R.string.velsaren_participant_list_option_absent;
    }

    public boolean isVisible(){
        return true;
    }
}
