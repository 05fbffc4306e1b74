package app.fragment.calls;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.hwmsdk.common.ShareView;

public class AudienceSpeakerACall extends AroundClosure {
    public AudienceSpeakerACall(Object[] objArray) {
        super(objArray);
    }

    @Override
    public Object run(Object objArray[]) {
        // Only this.state[0] is read: the fragment's share-view click listener, whose click it runs.
        // The argument is unused.
        ((ShareView.OnClickListener) this.state[0]).onClick();
        return null;
    }
}
