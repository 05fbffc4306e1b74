/*
 * AspectJ AroundClosure whose run takes the AddContactActivity and join point from state slots 0
 * and 1 and hands both to AddContactActivity.onItemClickedBody; run ignores its own argument and
 * returns null.
 */
package contact.dispatch;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.contact.AddContactActivity;

public class AddContactAction extends AroundClosure {
    public AddContactAction(Object[] param) {
        super(param);
    }

    @Override
    public Object run(Object[] param) {
        AddContactActivity object = (AddContactActivity) this.state[0];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) this.state[1];

        AddContactActivity.onItemClickedBody(object, joinPoint);
        return null;
    }
}
