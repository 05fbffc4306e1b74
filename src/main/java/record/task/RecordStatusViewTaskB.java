package record.task;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.component.record.StartRecordClickListener;

public class RecordStatusViewTaskB extends AroundClosure {
    @Override
    public Object run(Object[] obj) {
        // this.state must hold its click listener, a View and a JoinPoint, in that order. Always returns null.
        StartRecordClickListener.handleClick((StartRecordClickListener) this.state[0],(View)this.state[1],(org.aspectj.lang.JoinPoint)this.state[2]);
        return null;
    }

    public RecordStatusViewTaskB(Object[] objArr) {
        super(objArr);
    }
}
