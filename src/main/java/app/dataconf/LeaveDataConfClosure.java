package app.dataconf;

public class LeaveDataConfClosure extends org.aspectj.runtime.internal.AroundClosure {
    public LeaveDataConfClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] is converted through aw.b.b before reaching leaveDataConfTask.
        DataConfService.leaveDataConfTask((DataConfService) state[0], org.aspectj.runtime.internal.Conversions.booleanValue(state[1]), (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
