package contact.adapter.handler;

import android.view.View;

import aw.TaskBase;

import com.huawei.contact.adapter.ContactSearchItemAdapter;

import yv.JoinPoint;

/**
 * Forwards the captured listener, view and join point to the listener's click advice.
 */
public class ContactSearchItemCInvokeC extends TaskBase {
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
        ContactSearchItemAdapter.DetailClickListener.onClickAdvice((ContactSearchItemAdapter.DetailClickListener) this.args[0], (View) this.args[1], (JoinPoint) this.args[2]);
        return null;
    }
}
