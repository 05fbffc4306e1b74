package closure;

import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.velsaren.presentation.view.fragment.AudienceFragment;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The woven around closure of AudienceFragment.onItemClicked: the aspect's proceed runs the original method body with the
 * arguments the join point was made with (the target first, the JoinPoint last).
 */
public class AudienceItemClickClosure extends AroundClosure {
    public AudienceItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        AudienceFragment.onItemClickedBody((AudienceFragment) state[0], (AttendeeInfo) state[1], (JoinPoint) state[2]);
        return null;
    }
}
