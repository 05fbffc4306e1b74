package contact.adapter.handler;

import android.view.View;

import aw.TaskBase;

import com.huawei.contact.adapter.ContactSearchItemAdapter;

import yv.JoinPoint;

/**
 * Forwards the captured listener, view and join point to the listener's click body.
 */
public class ContactSearchItemCInvokeB extends TaskBase {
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
        ContactSearchItemAdapter.DetailClickListener.onClickBody((ContactSearchItemAdapter.DetailClickListener) this.args[0], (View) this.args[1], (JoinPoint) this.args[2]);
        return null;
    }
}
