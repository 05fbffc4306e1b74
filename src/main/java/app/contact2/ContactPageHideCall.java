/*
 * Around-advice closure. run ignores its argument and passes the ContactPageView, View and
 * JoinPoint held at state indexes 0 to 2 to ContactPageView.onClickAdvised, then returns null.
 */
package app.contact2;

import com.huawei.contact.view.ContactPageView;

import org.aspectj.runtime.internal.AroundClosure;

public class ContactPageHideCall extends AroundClosure {

    public ContactPageHideCall(Object[] background) {
        super(background);
    }

    @Override
    public Object run(Object[] background) {
        Object[] closureState = this.state;
        ContactPageView.onClickAdvised((com.huawei.contact.view.ContactPageView) closureState[0], (android.view.View) closureState[1],
                (org.aspectj.lang.JoinPoint) closureState[2]);
        return null;
    }
}
