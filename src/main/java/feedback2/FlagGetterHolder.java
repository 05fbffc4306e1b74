/*
 * Wraps one final boolean flag, fixed at construction and read through getFlag.
 */
package feedback2;

public class FlagGetterHolder {
    public final boolean flag;

    public FlagGetterHolder(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
