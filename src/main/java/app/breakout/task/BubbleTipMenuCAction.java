package app.breakout.task;

import android.view.View;

import com.huawei.velsaren.presentation.view.component.breakout.BreakoutBubbleTipMenuLayout.TipClickListener;

public class BubbleTipMenuCAction extends org.aspectj.runtime.internal.AroundClosure {
    public BubbleTipMenuCAction(Object[] params) {
        super(params);
    }


    @Override
    public Object run(Object[] args) {
        // Ignores args; casts this.state slots 0 and 1 by position to match onClick's parameters.
        ((TipClickListener) this.state[0]).onClick((View) this.state[1]);
        return null;
    }
}
