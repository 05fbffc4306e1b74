package record.task;

import android.view.View;

import aw.a_2;

import com.huawei.velsaren.presentation.view.component.record.RecordStatusComponent;

public class RecordStatusComponentTask extends a_2 {
    @Override
    public Object d(Object[] obj) {
        // a_5 must hold a RecordStatusComponent, a View and a yv.a_2, in that order. Always
        // returns null.
        RecordStatusComponent.handleWrapperClick((RecordStatusComponent) this.a_5[0],(View)this.a_5[1],(yv.a_2)this.a_5[2]);
        return null;
    }

    public RecordStatusComponentTask(Object[] objArr) {
        super(objArr);
    }
}
