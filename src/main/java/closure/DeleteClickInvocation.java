package closure;

import android.view.View;
import com.huawei.velsaren.presentation.adapter.DeleteClickListener;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The woven around closure of NorneRioAdapter.DeleteClickListener.onClick: the aspect's proceed runs the original method body with the
 * arguments the join point was made with (the target first, the JoinPoint last).
 */
public class DeleteClickInvocation extends AroundClosure {
    public DeleteClickInvocation(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        DeleteClickListener.onClickBody((DeleteClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
