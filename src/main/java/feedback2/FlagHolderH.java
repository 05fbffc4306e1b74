/*
 * Wraps one public, mutable boolean flag that the constructor sets.
 */
package feedback2;

public class FlagHolderH {
    public boolean flag;

    public FlagHolderH(boolean flag) {
        this.flag = flag;
    }
}
