package closure;

import android.view.View;
import com.huawei.velsaren.presentation.view.component.ConfTypeSetting;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The woven around closure of ConfTypeSetting.onClick: the aspect's proceed runs the original method body with the
 * arguments the join point was made with (the target first, the JoinPoint last).
 */
public class ConfTypeSettingClickClosure extends AroundClosure {
    public ConfTypeSettingClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ConfTypeSetting.onClickBody((ConfTypeSetting) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
