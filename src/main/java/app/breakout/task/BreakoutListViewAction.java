package app.breakout.task;

import android.view.View;

import com.huawei.velsaren.presentation.view.component.breakout.BreakoutListView;

public class BreakoutListViewAction extends aw.a_2 {
    public BreakoutListViewAction(Object[] params) {
        super(params);
    }


    @Override
    public Object d(Object[] args) {
        // Ignores args; casts a_5 slots 0 to 2 by position to match the parameters of onClickBody.
        BreakoutListView.onClickBody((BreakoutListView) a_5[0],(View)a_5[1],(yv.a_2)a_5[2]);
        return null;
    }
}
