/*
 * Wraps one public, mutable boolean flag that the constructor sets.
 */
package feedback2;

public class FlagHolderD {
    public boolean flag;

    public FlagHolderD(boolean flag) {
        this.flag = flag;
    }
}
