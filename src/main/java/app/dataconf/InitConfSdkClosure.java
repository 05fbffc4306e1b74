package app.dataconf;

public class InitConfSdkClosure extends aw.a_2 {
    public InitConfSdkClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object d(Object[] args) {
        // Expects state[0] a DataConfService and state[1] a yv.a_2.
        Object[] state = this.a_5;
        DataConfService.initConfSdkTask((DataConfService) state[0], (yv.a_2) state[1]);
        return null;
    }
}
