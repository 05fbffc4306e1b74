package app.dataconf;

public class ExitSdkClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ExitSdkClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Expects state[0] a DataConfService and state[1] a JoinPoint.
        Object[] state = this.state;
        DataConfService.exitSdkStatic((DataConfService) state[0]);
        return null;
    }
}
