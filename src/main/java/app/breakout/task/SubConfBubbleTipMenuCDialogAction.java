package app.breakout.task;

import android.app.Dialog;
import android.widget.Button;

import com.huawei.velsaren.presentation.view.component.breakout.BackToMainConfClickListener;

public class SubConfBubbleTipMenuCDialogAction extends org.aspectj.runtime.internal.AroundClosure {
    public SubConfBubbleTipMenuCDialogAction(Object[] params) {
        super(params);
    }

    @Override
    public Object run(Object[] args) {
        // Ignores args; casts this.state slots 0 to 4 by position, so their order must match the
        // handler's parameters below.
        BackToMainConfClickListener.onClickBody((BackToMainConfClickListener) this.state[0]
                ,(Dialog)this.state[1],(Button)this.state[2],org.aspectj.runtime.internal.Conversions.intValue(this.state[3]),(org.aspectj.lang.JoinPoint)this.state[4]);
        return null;
    }
}
