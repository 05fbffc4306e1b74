package app.dataconf;

public class ExitSdkClosure extends aw.a_2 {
    public ExitSdkClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object d(Object[] args) {
        // Expects state[0] a DataConfService and state[1] a yv.a_2.
        Object[] state = this.a_5;
        DataConfService.exitSdkTask((DataConfService) state[0], (yv.a_2) state[1]);
        return null;
    }
}
