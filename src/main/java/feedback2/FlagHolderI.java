/*
 * Wraps one public, mutable boolean flag that the constructor sets.
 */
package feedback2;

public class FlagHolderI {
    public boolean flag;

    public FlagHolderI(boolean flag) {
        this.flag = flag;
    }
}
