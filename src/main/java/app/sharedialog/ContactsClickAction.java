package app.sharedialog;

import android.view.View;

/**
 * Contacts Click Action.
 */
public class ContactsClickAction extends aw.a_2 {
    public ContactsClickAction(Object[] args) {
        super(args);
    }

    /**
     * Unpacks the array in the order ContactsClickListener.onClick built it: listener, view, jp.
     */
    @Override
    public Object d(Object[] args) {
        Object[] objs = this.a_5;
        ContactsClickListener.handleClick((ContactsClickListener) objs[0], (View) objs[1],
                (yv.a_2) objs[2]);
        return null;
    }
}
