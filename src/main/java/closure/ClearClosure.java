package closure;

import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The woven around closure of InMeetingActivity.clear: the aspect's proceed runs the original method body with the
 * arguments the join point was made with (the target first, the JoinPoint last).
 */
public class ClearClosure extends AroundClosure {
    public ClearClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        InMeetingActivity.clearBody((InMeetingActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
