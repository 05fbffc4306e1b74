/*
 * Wraps one public boolean flag, mutable directly and read through getFlag.
 */
package feedback2;

public class FlagGetterHolderU {
    public boolean flag;

    public FlagGetterHolderU(boolean flag) {

        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
