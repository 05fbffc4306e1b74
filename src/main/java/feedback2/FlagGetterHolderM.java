/*
 * Wraps one public boolean flag, mutable directly and read through getFlag.
 */
package feedback2;

public class FlagGetterHolderM {
    public boolean flag;

    public FlagGetterHolderM(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
