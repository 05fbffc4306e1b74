package app.breakout.task;

import android.view.View;

import com.huawei.velsaren.presentation.view.component.breakout.BreakoutListAdapter.ItemClickListener;

public class BreakoutListAdapterBAction extends aw.a_2 {
    public BreakoutListAdapterBAction(Object[] params) {
        super(params);
    }


    @Override
    public Object d(Object[] args) {
        // Ignores args; casts a_5 slots 0 to 2 by position to match the handler's parameters.
        ItemClickListener.handleClick((ItemClickListener) a_5[0],(View)a_5[1],(yv.a_2)a_5[2]);
        return null;
    }
}
