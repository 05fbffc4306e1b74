package feedback2;

/**
 * Sticky event: the account's request to join a corporation is being audited. Wraps one boolean in
 * a public, non-final field, so it can be reassigned.
 */
public class FlagHolderS {
    public boolean flag;

    public FlagHolderS(boolean flag) {
        this.flag = flag;
    }
}
