package params;

import com.huawei.hwmsdk.model.result.AppIdAuthInfo;

/**
 * Joining a conference through its link: the link's random code (or the conference id) and the app's
 * authorisation for an anonymous join.
 */
public class ConfRandomJoinInfo extends JoinConfByIdModel {
    protected String confRandom;
    protected AppIdAuthInfo appAuthInfo;

    public String getConfRandom() {
        return confRandom;
    }

    public AppIdAuthInfo getAppAuthInfo() {
        return appAuthInfo;
    }
}
