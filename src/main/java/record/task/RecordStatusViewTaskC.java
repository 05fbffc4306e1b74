package record.task;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.component.record.PauseResumeClickListener;

public class RecordStatusViewTaskC extends AroundClosure {
    @Override
    public Object run(Object[] obj) {
        // this.state must hold its click listener, a View and a JoinPoint, in that order. Always returns null.
        PauseResumeClickListener.handleClick((PauseResumeClickListener) this.state[0],(View)this.state[1],(org.aspectj.lang.JoinPoint)this.state[2]);
        return null;
    }

    public RecordStatusViewTaskC(Object[] objArr) {
        super(objArr);
    }
}
