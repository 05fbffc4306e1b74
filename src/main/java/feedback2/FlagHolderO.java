/*
 * Wraps one public, mutable boolean flag that the constructor sets.
 */
package feedback2;

public class FlagHolderO {
    public boolean flag;

    public FlagHolderO(boolean flag) {
        this.flag = flag;
    }
}
