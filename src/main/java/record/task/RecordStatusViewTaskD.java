package record.task;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.component.record.StopRecordClickListener;

public class RecordStatusViewTaskD extends AroundClosure {
    @Override
    public Object run(Object[] obj) {
        // this.state must hold its click listener, a View and a JoinPoint, in that order. Always returns null.
        StopRecordClickListener.handleClick((StopRecordClickListener) this.state[0],(View)this.state[1],(org.aspectj.lang.JoinPoint)this.state[2]);
        return null;
    }

    public RecordStatusViewTaskD(Object[] objArr) {
        super(objArr);
    }
}
