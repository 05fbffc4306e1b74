/*
 * Mutable box for one boolean, read and written through its public field.
 */
package app.state;

public class FlagHolder {

    public boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }
}
