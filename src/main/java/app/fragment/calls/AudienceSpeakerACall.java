package app.fragment.calls;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.fragment.AudienceSpeakerFragment;

public class AudienceSpeakerACall extends AroundClosure {
    public AudienceSpeakerACall(Object[] objArray) {
        super(objArray);
    }

    @Override
    public Object run(Object objArray[]) {
        // Only two values are read: this.state[0] is the listener and this.state[1] is the second value. The
        // argument is unused.
        AudienceSpeakerFragment.ShareClickListener.onShareClicked((AudienceSpeakerFragment.ShareClickListener)this.state[0], (org.aspectj.lang.JoinPoint)this.state[1]);
        return null;
    }
}
