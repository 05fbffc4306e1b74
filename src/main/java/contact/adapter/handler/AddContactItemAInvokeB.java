package contact.adapter.handler;

import android.view.View;

import aw.TaskBase;

import com.huawei.contact.adapter.AddContactListItemAdapter;

import yv.JoinPoint;

/**
 * Forwards the captured listener, view and join point to the listener's click body.
 */
public class AddContactItemAInvokeB extends TaskBase {
    public AddContactItemAInvokeB(Object[] objArr) {
        super(objArr);
    }

    @Override // aw.TaskBase
    public Object run(Object[] objArr) {
        AddContactListItemAdapter.RootItemClickListener.onClickBody((AddContactListItemAdapter.RootItemClickListener) this.args[0], (View) this.args[1], (JoinPoint) this.args[2]);
        return null;
    }
}
