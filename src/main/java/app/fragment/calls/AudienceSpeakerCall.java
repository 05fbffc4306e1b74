package app.fragment.calls;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.fragment.AudienceSpeakerFragment;

public class AudienceSpeakerCall extends AroundClosure {
    public AudienceSpeakerCall(Object[] objArray) {
        super(objArray);
    }

    @Override
    public Object run(Object objArray[]) {
        // Ignores its argument. this.state must hold the fragment and the clicked view, in that order:
        // the fragment's onClick runs with the view.
        ((AudienceSpeakerFragment) this.state[0]).onClick((View) this.state[1]);
        return null;
    }
}
