package closure;

import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * The woven around closure of InMeetingActivity.updateBottomTipsLayout: the aspect's proceed runs the original method body with the
 * arguments the join point was made with (the target first, the JoinPoint last).
 */
public class UpdateBottomTipsLayoutClosure extends AroundClosure {
    public UpdateBottomTipsLayoutClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        InMeetingActivity.updateBottomTipsLayoutBody((InMeetingActivity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
