package app.fragment.calls;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.fragment.AudienceFragment;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

public class AudienceCall extends AroundClosure {
    public AudienceCall(Object[] objArray) {
        super(objArray);
    }

    @Override
    public Object run(Object objArray[]) {
        // Here this.state[1] is an AttendeeInfo rather than a view. The argument is unused and the result
        // is always null.
        AudienceFragment.onItemClickedBody((AudienceFragment)this.state[0], (AttendeeInfo)this.state[1], (org.aspectj.lang.JoinPoint)this.state[2]);
        return null;
    }
}
