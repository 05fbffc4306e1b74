package app.conf.view2;

import android.widget.CompoundButton;

import org.aspectj.lang.JoinPoint;
import com.huawei.velsaren.presentation.view.component.DefaultSwitchListener;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls DefaultSwitchListener.onCheckedChanged with the stored state [listener, button, checked,
 * joinPoint]. The checked flag is held boxed and turned back into a boolean by Conversions.
 */
public class PrinoViaSwitchTask extends AroundClosure {

    public PrinoViaSwitchTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objects = this.state;
        ((DefaultSwitchListener) objects[0]).onCheckedChanged(
                (CompoundButton) objects[1], Conversions.booleanValue(objects[2]));
        return null;
    }
}
