package record.task;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.component.record.RecordStatusComponent;

public class RecordStatusComponentTask extends AroundClosure {
    @Override
    public Object run(Object[] obj) {
        // this.state must hold a RecordStatusComponent, a View and a JoinPoint, in that order. Always
        // returns null.
        RecordStatusComponent.handleWrapperClick((RecordStatusComponent) this.state[0],(View)this.state[1],(org.aspectj.lang.JoinPoint)this.state[2]);
        return null;
    }

    public RecordStatusComponentTask(Object[] objArr) {
        super(objArr);
    }
}
