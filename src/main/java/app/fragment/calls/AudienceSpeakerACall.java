package app.fragment.calls;

import aw.a_2;

import com.huawei.velsaren.presentation.view.fragment.AudienceSpeakerFragment;

public class AudienceSpeakerACall extends a_2 {
    public AudienceSpeakerACall(Object[] objArray) {
        super(objArray);
    }

    @Override
    public Object d(Object objArray[]) {
        // Only two values are read: a_5[0] is the listener and a_5[1] is the second value. The
        // argument is unused.
        AudienceSpeakerFragment.ShareClickListener.onShareClicked((AudienceSpeakerFragment.ShareClickListener)this.a_5[0], (yv.a_2)this.a_5[1]);
        return null;
    }
}
