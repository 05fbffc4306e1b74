package app.breakout.task;

import android.app.Dialog;
import android.widget.Button;

import com.huawei.velsaren.presentation.view.component.breakout.EndBreakoutConfirmListener;

public class BreakoutListViewFDialogAction extends org.aspectj.runtime.internal.AroundClosure {
    public BreakoutListViewFDialogAction(Object[] params) {
        super(params);
    }


    @Override
    public Object run(Object[] args) {
        // Ignores args; casts this.state slots 0 to 3 by position, so their order must match the
        // handler's parameters.
        ((EndBreakoutConfirmListener) this.state[0]).onClick((Dialog) this.state[1], (Button) this.state[2],
                org.aspectj.runtime.internal.Conversions.intValue(this.state[3]));
        return null;
    }
}
