/*
 * Names three conference phases with status codes 1 to 3 and maps a code back to its phase.
 */
package app.confinfo;

public enum ConfPhase {
    BEGIN(1),    //开会阶段
    END(2),      //结束阶段
    PUBLICIZE(3),
    ;

    public int getStatus() {
        return status;
    }

    /**
     * Searches the constants in order. An unknown code, such as 0 or 4, falls back to BEGIN
     * instead of failing. This method overloads Enum.valueOf(String) by parameter type.
     */
    public static ConfPhase valueOf(int status) {
        ConfPhase phase = ConfPhase.BEGIN;
        for (ConfPhase item : ConfPhase.values()) {
            if (item.status == status) {
                phase = item;
                break;
            }
        }
        return phase;
    }

    public final int status;

    ConfPhase(int status) {
        this.status = status;
    }
}
