/*
 * Wraps one public, mutable boolean flag that the constructor sets.
 */
package feedback2;

public class FlagHolderV {
    public boolean flag;

    public FlagHolderV(boolean flag) {
        this.flag = flag;
    }
}
