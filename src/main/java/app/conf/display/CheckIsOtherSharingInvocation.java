/*
 * Closure that runs ShareHelperImpl.checkIsOtherSharing on the object held in state[0], ignores
 * the args parameter and returns null.
 */
package app.conf.display;

public class CheckIsOtherSharingInvocation extends org.aspectj.runtime.internal.AroundClosure {

    public CheckIsOtherSharingInvocation(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ((ShareHelperImpl) this.state[0]).checkIsOtherSharing();

        return null;
    }
}
