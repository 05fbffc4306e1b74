package closure;

import android.view.View;
import com.huawei.velsaren.presentation.adapter.SelectableItemClickListener;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The woven around closure of SelectableItemClickListener.onClick: the aspect's proceed runs the original method body with the
 * arguments the join point was made with (the target first, the JoinPoint last).
 */
public class ClickClosure extends AroundClosure {
    public ClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        SelectableItemClickListener.onClickBody((SelectableItemClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
