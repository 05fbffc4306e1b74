// Stand-in for the Hyphenate IM SDK's EMPushHelper: keeps the last push token handed in (there
// is no push cloud behind it).
package com.hyphenate.push;

public class EMPushHelper {
    private static final EMPushHelper instance = new EMPushHelper();
    private EMPushType pushType = EMPushType.NORMAL;
    private String pushToken;

    public static EMPushHelper getInstance() {
        return instance;
    }

    public void onReceiveToken(EMPushType type, String token) {
        this.pushType = type;
        this.pushToken = token;
    }
}
