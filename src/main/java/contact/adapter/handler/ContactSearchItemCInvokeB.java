package contact.adapter.handler;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;


import com.huawei.contact.adapter.DetailClickListener;

import org.aspectj.lang.JoinPoint;

/**
 * Forwards the captured listener, view and join point to the listener's click body.
 */
public class ContactSearchItemCInvokeB extends AroundClosure {
    /**
     * Keeps the listener, view and join point so run can pass them on later.
     */
    public ContactSearchItemCInvokeB(Object[] objArr) {
        super(objArr);
    }

    /**
     * Ignores its own argument and reads the constructor array, which must be ordered listener,
     * view, join point, or the casts fail.
     */
    @Override // aw.TaskBase
    public Object run(Object[] objArr) {
        DetailClickListener.onClickAjcMethod((DetailClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
