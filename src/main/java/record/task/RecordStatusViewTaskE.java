package record.task;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.component.record.RecordStatusView;

public class RecordStatusViewTaskE extends AroundClosure {
    @Override
    public Object run(Object[] obj) {
        // this.state must hold a ClickListenerE, a View and a JoinPoint, in that order. Always returns null.
        RecordStatusView.ClickListenerE.handleClick((RecordStatusView.ClickListenerE) this.state[0],(View)this.state[1],(org.aspectj.lang.JoinPoint)this.state[2]);
        return null;
    }

    public RecordStatusViewTaskE(Object[] objArr) {
        super(objArr);
    }
}
