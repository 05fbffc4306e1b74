/*
 * Wraps one public, mutable boolean flag that the constructor sets.
 */
package feedback2;

public class FlagHolderW {
    public boolean flag;

    public FlagHolderW(boolean flag) {
        this.flag = flag;
    }
}
