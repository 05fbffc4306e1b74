/*
 * Wraps one public, mutable boolean flag that the constructor sets.
 */
package feedback2;

public class FlagHolderN {
    public boolean flag;

    public FlagHolderN(boolean flag) {
        this.flag = flag;
    }
}
