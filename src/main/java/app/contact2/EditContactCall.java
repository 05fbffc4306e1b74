/*
 * Around-advice closure. run ignores its argument, passes the EditContact, View and JoinPoint held
 * at state indexes 0 to 2 to EditContact.onClickBody, and returns null.
 */
package app.contact2;

import com.huawei.contact.view.EditContact;

import org.aspectj.runtime.internal.AroundClosure;

public class EditContactCall extends AroundClosure {

    public EditContactCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        EditContact.onClickBody((com.huawei.contact.view.EditContact) closureState[0], (android.view.View) closureState[1],
                (org.aspectj.lang.JoinPoint) closureState[2]);
        return null;
    }
}
