/*
 * Wraps a final token string and converts between four token-related SDKERR codes and fixed string
 * keys in both directions.
 */
package feedback2;

import com.huawei.hwmsdk.enums.SDKERR;

public class TokenHolder {
    public TokenHolder(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public final String token;

    /**
     * Maps each of the four token errors to its key by identity comparison. Any other code,
     * including null, gives an empty string. Example: USG_INVALID_TOKEN gives usgInvalidToken.
     */
    public static String sdkErrorToToken(SDKERR sdKerr) {
        if (sdKerr == SDKERR.USG_TOKEN_IS_CRATER_BY_OTHERSITE) {
            return "tokenCreateByOtherSite";
        } else if (sdKerr == SDKERR.USG_ILLEGAL_REQ) {
            return "tokenUsgBIllegalReq";
        } else if (sdKerr == SDKERR.USG_TOKEN_IS_INVAILD_BY_KICKOFF) {
            return "tokenInvalidByKickoff";
        } else if (sdKerr == SDKERR.USG_INVALID_TOKEN) {
            return "usgInvalidToken";
        } else {
            return "";
        }
    }

    /**
     * Inverts sdkErrorToToken for the four keys. Unknown text, an empty string or null gives null,
     * because calling equals on the constant never throws. Example: usgInvalidToken gives
     * USG_INVALID_TOKEN.
     */
    public static SDKERR tokenToSdkErr(String tokenError) {
        if ("tokenCreateByOtherSite".equals(tokenError)) {
            return SDKERR.USG_TOKEN_IS_CRATER_BY_OTHERSITE;
        } else if ("tokenUsgBIllegalReq".equals(tokenError)) {
            return SDKERR.USG_ILLEGAL_REQ;
        } else if ("tokenInvalidByKickoff".equals(tokenError)) {
            return SDKERR.USG_TOKEN_IS_INVAILD_BY_KICKOFF;
        } else if ("usgInvalidToken".equals(tokenError)) {
            return SDKERR.USG_INVALID_TOKEN;
        } else {
            return null;
        }
    }
}
