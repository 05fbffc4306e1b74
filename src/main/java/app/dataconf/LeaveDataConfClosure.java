package app.dataconf;

public class LeaveDataConfClosure extends aw.a_2 {
    public LeaveDataConfClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object d(Object[] args) {
        Object[] state = this.a_5;
        // state[1] is converted through aw.b.b before reaching leaveDataConfTask.
        DataConfService.leaveDataConfTask((DataConfService) state[0], aw.b.b(state[1]), (yv.a_2) state[2]);
        return null;
    }
}
