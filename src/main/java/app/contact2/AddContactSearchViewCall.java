/*
 * Around-advice closure. run ignores its argument array and calls onClick on the search view in
 * state[0] with the View in state[1], returning null.
 */
package app.contact2;

import com.huawei.contact.view.AddContactSearchView;

import org.aspectj.runtime.internal.AroundClosure;

public class AddContactSearchViewCall extends AroundClosure {
    public AddContactSearchViewCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        ((com.huawei.contact.view.AddContactSearchView) closureState[0]).onClick((android.view.View) closureState[1]);
        return null;
    }
}
