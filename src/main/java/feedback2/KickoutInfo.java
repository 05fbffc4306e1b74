/*
 * Carries kickout text and an optional KickoutReason in public fields.
 */
package feedback2;

import com.huawei.hwmsdk.enums.KickoutReason;

public class KickoutInfo {
    public String text;
    public KickoutReason reason;

    /**
     * Leaves reason null; the two-argument form sets both fields.
     */
    public KickoutInfo(String text) {
        this.text = text;
    }

    public KickoutInfo(String text, KickoutReason reason) {
        this.text = text;
        this.reason = reason;
    }
}
