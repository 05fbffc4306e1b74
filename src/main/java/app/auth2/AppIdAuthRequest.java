/*
 * Holds the fields of an app-ID login request and turns them into the SDK's AppIdAuthInfo.
 * toAppIdAuthInfo copies the fields, adds an app ID taken from Injection.getAppVersion and a
 * client type chosen from the screen layout, and replaces a null email, phone or name with an
 * empty string on this object itself before passing it on. toString builds a log line in which
 * only thirdUserId and signature go through helper formatting, by SdkRouter.formatNumberAlt and
 * StringUtil.maskNameLike.
 */
package app.auth2;

import com.huawei.hwmsdk.enums.ThirdClientType;
import com.huawei.hwmsdk.model.result.AppIdAuthInfo;

import app.util3.ScreenLayoutUtils;
import app.util3.SdkRouter;
import app.util3.StringUtil;

import app.conference.util.AppUtils;

import app.dao.holder.Injection;

public class AppIdAuthRequest {
    /**
     * corpId starts as an empty string, while every other string field starts as null until a
     * caller sets it.
     */
    public String corpId = "";
    public String signature;
    public String thirdUserId;
    public String userEmail;
    public String userPhone;
    public String userName;
    public long expireTime;
    public String nonce;
    public String deptCode;

    public final ThirdClientType getThirdClientType() {
        // The tablet check runs on each call against the application context, so the result is pad
        // on a tablet layout and mobile otherwise, with nothing cached.
        return ScreenLayoutUtils.isTablet(AppUtils.getApplication())
                ? ThirdClientType.THIRD_CLIENT_TYPE_PAD
                : ThirdClientType.THIRD_CLIENT_TYPE_MOBILE;
    }

    public AppIdAuthInfo toAppIdAuthInfo() {
        AppIdAuthInfo appIdAuthInfo = new AppIdAuthInfo();
        appIdAuthInfo.setCorpId(this.corpId);
        appIdAuthInfo.setSignature(this.signature);
        // The app ID is not a field of this request; it is read from Injection.getAppVersion each
        // time the conversion runs.
        appIdAuthInfo.setAppId(Injection.getAppVersion());
        appIdAuthInfo.setThirdUserId(this.thirdUserId);
        appIdAuthInfo.setExpireTime(this.expireTime);
        appIdAuthInfo.setNonce(this.nonce);
        appIdAuthInfo.setThirdClientType(getThirdClientType());
        appIdAuthInfo.setDeptCode(this.deptCode);
        // The null checks write back into this object's own fields, so after one conversion the
        // email, phone and name getters return an empty string rather than null.
        if (this.userEmail == null) {
            this.userEmail = "";
        }

        if (this.userPhone == null) {
            this.userPhone = "";
        }

        appIdAuthInfo.setUserEmail(userEmail);
        appIdAuthInfo.setUserPhone(userPhone);

        if (this.userName == null) {
            this.userName = "";
        }
        appIdAuthInfo.setUserName(userName);

        return appIdAuthInfo;
    }

    @Override
    public String toString() {
        // corpId, nonce, expireTime and deptCode are written as they are; only thirdUserId and
        // signature pass through the helpers.
        return "thirdUserId:"
                + SdkRouter.formatNumberAlt(this.thirdUserId)
                + ", signature:"
                + StringUtil.maskNameLike(this.signature)
                + ", corpId:"
                + this.corpId
                + ", nonce:"
                + this.nonce
                + ", expireTime:"
                + this.expireTime
                + ", deptCode:"
                + this.deptCode;
    }

    public String getNonce() {
        return nonce;
    }

    public String getThirdUserId() {
        return thirdUserId;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }
}
