/*
 * AspectJ AroundClosure whose run takes the ContactMainFragment and the clicked View from state
 * slots 0 and 1 and calls the fragment's onClick with that view. It returns null; a different slot
 * order fails the casts.
 */
package contact.dispatch;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.contact.ContactMainFragment;

public class ContactMainAction extends AroundClosure {

    public ContactMainAction(Object[] param) {
        super(param);
    }

    @Override
    public Object run(Object[] param) {
        ContactMainFragment object = (ContactMainFragment) this.state[0];
        View view = (View) this.state[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) this.state[2];

        object.onClick(view);
        return null;
    }
}
