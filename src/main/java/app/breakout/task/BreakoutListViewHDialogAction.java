package app.breakout.task;

import android.app.Dialog;
import android.widget.Button;

import com.huawei.velsaren.presentation.view.component.breakout.BreakoutListView.InviteHostListener;

public class BreakoutListViewHDialogAction extends aw.a_2 {
    public BreakoutListViewHDialogAction(Object[] params) {
        super(params);
    }


    @Override
    public Object d(Object[] args) {
        // Ignores args; casts a_5 slots 0 to 4 by position, so their order must match the
        // handler's parameters.
        InviteHostListener.handleInviteHostClick((InviteHostListener) a_5[0],(Dialog)a_5[1]
                ,(Button) a_5[2],aw.b.d(a_5[3]),(yv.a_2)a_5[4]);
        return null;
    }
}
