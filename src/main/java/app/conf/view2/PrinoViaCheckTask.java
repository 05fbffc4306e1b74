package app.conf.view2;

import android.widget.CompoundButton;

import org.aspectj.lang.JoinPoint;
import com.huawei.velsaren.presentation.view.component.BeautySwitchListener;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls BeautySwitchListener.onCheckedAdvice with the stored state [listener, button, checked,
 * joinPoint]. The boxed checked flag goes through IntBoxer.
 */
public class PrinoViaCheckTask extends AroundClosure {

    public PrinoViaCheckTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objArr = this.state;
        BeautySwitchListener.onCheckedAdvice((BeautySwitchListener) objArr[0],
                (CompoundButton) objArr[1], Conversions.booleanValue(objArr[2]), (JoinPoint) objArr[3]);
        return null;
    }
}
