package record.task;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.component.record.RecordStatusView;

public class RecordStatusViewTaskD extends AroundClosure {
    @Override
    public Object run(Object[] obj) {
        // this.state must hold a ClickListenerD, a View and a JoinPoint, in that order. Always returns null.
        RecordStatusView.ClickListenerD.handleClick((RecordStatusView.ClickListenerD) this.state[0],(View)this.state[1],(org.aspectj.lang.JoinPoint)this.state[2]);
        return null;
    }

    public RecordStatusViewTaskD(Object[] objArr) {
        super(objArr);
    }
}
