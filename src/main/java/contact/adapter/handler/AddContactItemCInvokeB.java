package contact.adapter.handler;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;


import com.huawei.contact.adapter.DeptSelectClickListener;

import org.aspectj.lang.JoinPoint;

/**
 * Forwards the captured listener, view and join point to the listener's click body.
 */
public class AddContactItemCInvokeB extends AroundClosure {
    public AddContactItemCInvokeB(Object[] objArr) {
        super(objArr);
    }

    @Override // aw.TaskBase
    public Object run(Object[] objArr) {
        DeptSelectClickListener.onClickBody((DeptSelectClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
