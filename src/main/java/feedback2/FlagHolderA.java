/*
 * Wraps one public, mutable boolean flag that the constructor sets.
 */
package feedback2;

public class FlagHolderA {
    public boolean flag;

    public FlagHolderA(boolean flag) {
        this.flag = flag;
    }
}
