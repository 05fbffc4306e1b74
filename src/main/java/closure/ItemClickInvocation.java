package closure;

import android.view.View;
import com.huawei.velsaren.presentation.adapter.NorneRioAdapter;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The woven around closure of NorneRioAdapter.onItemClick: the aspect's proceed runs the original method body with the
 * arguments the join point was made with (the target first, the JoinPoint last).
 */
public class ItemClickInvocation extends AroundClosure {
    public ItemClickInvocation(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        NorneRioAdapter.onItemClickBody((NorneRioAdapter) state[0], (NorneRioAdapter.VirtualHolder) state[1], (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
