/*
 * Closure handed to AspectManager.aroundClick for the contacts row; run reads the listener, view
 * and join point from state and calls ContactsClickListener.handleClick.
 */
package app.sharedialog;

import android.view.View;

/**
 * Contacts Click Action.
 */
public class ContactsClickAction extends org.aspectj.runtime.internal.AroundClosure {
    public ContactsClickAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        ContactsClickListener.handleClick((ContactsClickListener) objs[0], (View) objs[1],
                (org.aspectj.lang.JoinPoint) objs[2]);
        return null;
    }
}
