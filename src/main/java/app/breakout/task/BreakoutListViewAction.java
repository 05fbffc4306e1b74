package app.breakout.task;

import android.view.View;

import com.huawei.velsaren.presentation.view.component.breakout.BreakoutListView;

public class BreakoutListViewAction extends org.aspectj.runtime.internal.AroundClosure {
    public BreakoutListViewAction(Object[] params) {
        super(params);
    }


    @Override
    public Object run(Object[] args) {
        // Ignores args; casts this.state slots 0 and 1 by position to match the parameters of onClick.
        ((BreakoutListView) this.state[0]).onClick((View) this.state[1]);
        return null;
    }
}
