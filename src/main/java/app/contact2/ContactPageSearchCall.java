/*
 * Around-advice closure. run ignores its argument and hands the ContactPageView, the String and
 * the JoinPoint from state indexes 0 to 2 to onItemClickedWrapped, returning null.
 */
package app.contact2;

import com.huawei.contact.view.ContactPageView;

import org.aspectj.runtime.internal.AroundClosure;

public class ContactPageSearchCall extends AroundClosure {

    public ContactPageSearchCall(Object[] background) {
        super(background);
    }

    @Override
    public Object run(Object[] background) {
        Object[] closureState = this.state;
        ContactPageView.onItemClickedWrapped((com.huawei.contact.view.ContactPageView) closureState[0], (String) closureState[1], (org.aspectj.lang.JoinPoint) closureState[2]);
        return null;
    }
}
