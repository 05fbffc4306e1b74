/*
 * AspectJ AroundClosure whose run takes the ContactDetailActivity and the clicked View from state
 * slots 0 and 1 and calls the activity's onClick with that view. It returns null, and the state
 * array must hold these values in that order.
 */
package contact.dispatch;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.contact.ContactDetailActivity;

public class ContactDetailAction extends AroundClosure {
    public ContactDetailAction(Object[] param) {
        super(param);
    }

    @Override
    public Object run(Object[] param) {
        ContactDetailActivity object = (ContactDetailActivity) this.state[0];
        View actionView = (View) this.state[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) this.state[2];

        object.onClick(actionView);
        return null;
    }
}
