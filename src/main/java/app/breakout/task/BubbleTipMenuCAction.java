package app.breakout.task;

import android.view.View;

import com.huawei.velsaren.presentation.view.component.breakout.BreakoutBubbleTipMenuLayout.TipClickListener;

public class BubbleTipMenuCAction extends org.aspectj.runtime.internal.AroundClosure {
    public BubbleTipMenuCAction(Object[] params) {
        super(params);
    }


    @Override
    public Object run(Object[] args) {
        // Ignores args; casts this.state slots 0 to 2 by position to match the handler's parameters.
        TipClickListener.handleClick((TipClickListener) this.state[0],(View)this.state[1],(org.aspectj.lang.JoinPoint)this.state[2]);
        return null;
    }
}
