/*
 * Wraps one public, mutable boolean flag that the constructor sets.
 */
package feedback2;

public class FlagHolderVB {
    public boolean flag;

    public FlagHolderVB(boolean flag) {
        this.flag = flag;
    }
}
