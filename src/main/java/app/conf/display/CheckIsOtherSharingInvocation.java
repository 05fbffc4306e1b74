package app.conf.display;

public class CheckIsOtherSharingInvocation extends aw.a_2 {

    public CheckIsOtherSharingInvocation(Object[] state) {
        super(state);
    }

    /**
     * Expects slot 0 a ShareHelperImpl and slot 1 the join point.
     */
    @Override
    public Object d(Object[] args) {
        ShareHelperImpl.checkIsOtherSharing((ShareHelperImpl) this.a_5[0],
                (yv.a_2) this.a_5[1]);

        return null;
    }
}
