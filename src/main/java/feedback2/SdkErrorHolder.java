/*
 * Wraps one SDKERR error code in a public, mutable field.
 */
package feedback2;

import com.huawei.hwmsdk.enums.SDKERR;

public class SdkErrorHolder {
    public SDKERR sdkErr;

    public SdkErrorHolder(SDKERR sdkErr) {
        this.sdkErr = sdkErr;
    }
}
