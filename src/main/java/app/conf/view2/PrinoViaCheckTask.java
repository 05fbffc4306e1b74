package app.conf.view2;

import android.widget.CompoundButton;

import org.aspectj.lang.JoinPoint;
import com.huawei.velsaren.presentation.view.component.BeautySwitchListener;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls BeautySwitchListener.onCheckedChanged with the stored state [listener, button, checked,
 * joinPoint]. The boxed checked flag goes through Conversions.
 */
public class PrinoViaCheckTask extends AroundClosure {

    public PrinoViaCheckTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objArr = this.state;
        ((BeautySwitchListener) objArr[0]).onCheckedChanged(
                (CompoundButton) objArr[1], Conversions.booleanValue(objArr[2]));
        return null;
    }
}
