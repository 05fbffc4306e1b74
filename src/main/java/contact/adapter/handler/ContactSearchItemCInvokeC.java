package contact.adapter.handler;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;


import com.huawei.contact.adapter.DetailClickListener;

import org.aspectj.lang.JoinPoint;

/**
 * Forwards the captured listener, view and join point to the listener's click advice.
 */
public class ContactSearchItemCInvokeC extends AroundClosure {
    /**
     * Keeps the listener, view and join point so run can pass them on later.
     */
    public ContactSearchItemCInvokeC(Object[] objArr) {
        super(objArr);
    }

    /**
     * Uses only the constructor array; args must stay ordered listener, view, join point or the
     * casts fail. Throwables from the advice propagate unchanged.
     */
    @Override // aw.TaskBase
    public Object run(Object[] objArr) throws Throwable {
        DetailClickListener.onClickAroundAdvice((DetailClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
