package app.contact;

import closure.TaskBase;

import joinpoint.JoinPoint;

public class ContactClickTask extends TaskBase {

    public ContactClickTask(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the presenter at index 0 and its join point at index 1.
        Object[] state = this.state;
        ContactPresenter.onItemClickedBody((ContactPresenter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
