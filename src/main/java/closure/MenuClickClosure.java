package closure;

import android.view.View;
import com.huawei.velsaren.presentation.view.activity.MenuClickHandler;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * The woven around closure of MenuClickHandler.onClick: the aspect's proceed runs the original method body with the
 * arguments the join point was made with (the target first, the JoinPoint last).
 */
public class MenuClickClosure extends AroundClosure {
    public MenuClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        MenuClickHandler.onClickBody((MenuClickHandler) state[0], (View) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
