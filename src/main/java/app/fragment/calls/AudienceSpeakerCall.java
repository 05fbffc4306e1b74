package app.fragment.calls;

import android.view.View;

import aw.a_2;

import com.huawei.velsaren.presentation.view.fragment.AudienceSpeakerFragment;

public class AudienceSpeakerCall extends a_2 {
    public AudienceSpeakerCall(Object[] objArray) {
        super(objArray);
    }

    @Override
    public Object d(Object objArray[]) {
        // Ignores its argument. a_5 must hold the fragment, the view and the third value in that
        // order, or the casts fail.
        AudienceSpeakerFragment.onLargeViewClickAspect((AudienceSpeakerFragment)this.a_5[0], (View)this.a_5[1], (yv.a_2)this.a_5[2]);
        return null;
    }
}
