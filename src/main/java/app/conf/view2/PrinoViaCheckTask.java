package app.conf.view2;

import android.widget.CompoundButton;

import aop.model.JoinPoint;
import com.huawei.velsaren.presentation.view.component.BeautySwitchListener;
import task.IntBoxer;
import task.TaskBase;

/**
 * Calls BeautySwitchListener.onCheckedAdvice with the stored state [listener, button, checked,
 * joinPoint]. The boxed checked flag goes through IntBoxer.
 */
public class PrinoViaCheckTask extends TaskBase {

    public PrinoViaCheckTask(Object[] args) {
        super(args);
    }

    @Override
    public Object execute(Object[] args) {
        Object[] objArr = this.state;
        BeautySwitchListener.onCheckedAdvice((BeautySwitchListener) objArr[0],
                (CompoundButton) objArr[1], IntBoxer.toBoolean(objArr[2]), (JoinPoint) objArr[3]);
        return null;
    }
}
