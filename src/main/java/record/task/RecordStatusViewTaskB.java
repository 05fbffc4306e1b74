package record.task;

import android.view.View;

import aw.a_2;

import com.huawei.velsaren.presentation.view.component.record.RecordStatusView;

public class RecordStatusViewTaskB extends a_2 {
    @Override
    public Object d(Object[] obj) {
        // a_5 must hold a ClickListenerB, a View and a yv.a_2, in that order. Always returns null.
        RecordStatusView.ClickListenerB.handleClick((RecordStatusView.ClickListenerB) this.a_5[0],(View)this.a_5[1],(yv.a_2)this.a_5[2]);
        return null;
    }

    public RecordStatusViewTaskB(Object[] objArr) {
        super(objArr);
    }
}
