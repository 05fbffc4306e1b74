package app.conf.display;

public class HandleShareNotAllowedInvocation extends aw.a_2 {

    public HandleShareNotAllowedInvocation(Object[] state) {
        super(state);
    }

    /**
     * Expects slot 0 a ShareHelperImpl and slot 1 the join point.
     */
    @Override
    public Object d(Object[] args) {
        ShareHelperImpl.handleShareNotAllowed((ShareHelperImpl) this.a_5[0],
                (yv.a_2) this.a_5[1]);

        return null;
    }
}
