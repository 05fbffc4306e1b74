/*
 * Closure that runs ShareHelperImpl.startShareFlow on the object held in state[0], ignores the
 * args parameter and returns null.
 */
package app.conf.display;

public class HandleShareNotAllowedInvocation extends org.aspectj.runtime.internal.AroundClosure {

    public HandleShareNotAllowedInvocation(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ((ShareHelperImpl) this.state[0]).startShareFlow();

        return null;
    }
}
