/*
 * Wraps one public, mutable boolean flag that the constructor sets.
 */
package feedback2;

public class FlagHolderX {
    public boolean flag;

    public FlagHolderX(boolean flag) {
        this.flag = flag;
    }
}
