/*
 * Around-advice closure. run ignores its argument array and calls onClick on the layout in
 * state[0], passing the View in state[1], then returns null.
 */
package app.contact2;

import com.huawei.contact.view.AddContactGridViewLayout;

import org.aspectj.runtime.internal.AroundClosure;

public class AddContactGridViewCall extends AroundClosure {

    public AddContactGridViewCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] new_args) {
        Object[] old_args = this.state;
        ((com.huawei.contact.view.AddContactGridViewLayout) old_args[0]).onClick((android.view.View) old_args[1]);
        return null;
    }
}
