package closure;

import android.view.View;
import com.huawei.velsaren.presentation.adapter.ItemStatusClickListener;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The woven around closure of NorneRioAdapter.ItemStatusClickListener.onClick: the aspect's proceed runs the original method body with the
 * arguments the join point was made with (the target first, the JoinPoint last).
 */
public class StatusClickInvocation extends AroundClosure {
    public StatusClickInvocation(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ItemStatusClickListener.onClickBody((ItemStatusClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
