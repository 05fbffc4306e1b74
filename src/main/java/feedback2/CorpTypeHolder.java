/*
 * Wraps a LoginCorpType and answers whether it is the public-registration corporate type.
 */
package feedback2;

import com.huawei.hwmsdk.enums.LoginCorpType;

public class CorpTypeHolder {
    public LoginCorpType corpType;

    public CorpTypeHolder(LoginCorpType corpType) {
        this.corpType = corpType;
    }

    public LoginCorpType getCorpType() {
        return corpType;
    }

    /**
     * Compares by enum identity, so a null corpType yields false instead of throwing.
     */
    public boolean isPublicRegister() {
        return corpType == LoginCorpType.LOGIN_CORP_TYPE_PUBLIC_REGISTER;
    }
}
