package app.conf.view2;

import android.widget.CompoundButton;

import aop.model.JoinPoint;
import com.huawei.velsaren.presentation.view.component.DefaultSwitchListener;
import task.IntBoxer;
import task.TaskBase;

/**
 * Calls DefaultSwitchListener.onCheckedAdvice with the stored state [listener, button, checked,
 * joinPoint]. The checked flag is held boxed and turned back into a boolean by IntBoxer.
 */
public class PrinoViaSwitchTask extends TaskBase {

    public PrinoViaSwitchTask(Object[] args) {
        super(args);
    }

    @Override
    public Object execute(Object[] args) {
        Object[] objects = this.state;
        DefaultSwitchListener.onCheckedAdvice((DefaultSwitchListener) objects[0],
                (CompoundButton) objects[1], IntBoxer.toBoolean(objects[2]), (JoinPoint) objects[3]);
        return null;
    }
}
