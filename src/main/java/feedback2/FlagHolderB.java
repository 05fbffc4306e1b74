/*
 * Wraps one public, mutable boolean flag that the constructor sets.
 */
package feedback2;

public class FlagHolderB {
    public boolean flag;

    public FlagHolderB(boolean flag) {
        this.flag = flag;
    }
}
