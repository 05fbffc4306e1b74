/*
 * AspectJ around-closure whose run unpacks the stored presenter and join point from state, calls
 * ContactPresenter.onItemClickedBody and returns null.
 */
package app.contact;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class ContactClickTask extends AroundClosure {

    public ContactClickTask(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ContactPresenter.onItemClickedBody((ContactPresenter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
