/*
 * AspectJ around-advice closure whose run ignores its arguments and calls
 * DataConfService.initConfSdkStatic, returning null.
 */
package app.dataconf;

public class InitConfSdkClosure extends org.aspectj.runtime.internal.AroundClosure {
    public InitConfSdkClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Expects state[0] a DataConfService and state[1] a JoinPoint.
        Object[] state = this.state;
        DataConfService.initConfSdkStatic((DataConfService) state[0]);
        return null;
    }
}
