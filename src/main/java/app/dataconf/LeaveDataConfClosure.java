/*
 * AspectJ around-advice closure whose run ignores its own arguments, calls leaveDataConf on the
 * service in state[0], and returns null.
 */
package app.dataconf;

public class LeaveDataConfClosure extends org.aspectj.runtime.internal.AroundClosure {
    public LeaveDataConfClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] is unboxed before reaching leaveDataConf.
        ((DataConfService) state[0]).leaveDataConf(org.aspectj.runtime.internal.Conversions.booleanValue(state[1]));
        return null;
    }
}
