/*
 * Around-advice closure. run ignores its argument and calls EnterpriseContact.handleClick with the
 * EnterpriseContact, View and JoinPoint stored at state indexes 0 to 2, always returning null.
 */
package app.contact2;

import com.huawei.contact.view.EnterpriseContact;

import org.aspectj.runtime.internal.AroundClosure;

public class EnterpriseContactUnbindCall extends AroundClosure {

    public EnterpriseContactUnbindCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        EnterpriseContact.handleClick((com.huawei.contact.view.EnterpriseContact) closureState[0], (android.view.View) closureState[1],
                (org.aspectj.lang.JoinPoint) closureState[2]);
        return null;
    }
}
