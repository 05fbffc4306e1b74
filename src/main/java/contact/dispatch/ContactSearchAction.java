/*
 * AspectJ AroundClosure whose run takes the ItemClickListener, the ContactDetailBase contact and
 * the join point from state slots 0 to 2 and passes all three to
 * ItemClickListener.onItemClickedAdvice. It returns null; a different slot order fails the casts.
 */
package contact.dispatch;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.contact.ContactSearchActivity.ItemClickListener;

import contact.detail.ContactDetailBase;

public class ContactSearchAction extends AroundClosure {
    public ContactSearchAction(Object[] param) {
        super(param);
    }

    @Override
    public Object run(Object[] param) {
        ItemClickListener object = (ItemClickListener) this.state[0];
        ContactDetailBase contact = (ContactDetailBase) this.state[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) this.state[2];

        ItemClickListener.onItemClickedAdvice(object, contact, joinPoint);
        return null;
    }
}
