/*
 * Three permission outcomes, each carrying an int code: GRANT is 0, DENIED is -1 and IGNORE is -2.
 */
package permission2;

public enum PermissionState {
    GRANT(0),
    DENIED(-1),
    IGNORE(-2);

    public int type;

    PermissionState(int type) {
        this.type = type;
    }

    public int getValue() {
        return this.type;
    }
}
