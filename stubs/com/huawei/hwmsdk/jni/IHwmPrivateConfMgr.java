// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.IHwmPrivateConfMgr (not served by any registry); members are those the app calls:
// joins by nonce or verify code, CTD booking and nonce queries need cloud services it has not and are not supported; conference base info comes from the stand-in cloud (HwmConfCloud).
// The slider check before a verification code is sent: a puzzle (a picture with a hole, the piece that fits it) whose
// piece fits at one x; a drag that ends there passes, any other fails, and each puzzle takes one try. No SMS is sent.
package com.huawei.hwmsdk.jni;

public class IHwmPrivateConfMgr {
    private static final IHwmPrivateConfMgr INSTANCE = new IHwmPrivateConfMgr();

    public int bookCtdConf(com.huawei.hwmsdk.model.param.BookConfParam arg0) {
        return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
    }

    /** The x (in picture units) where the current puzzle's piece fits; -1 when no puzzle waits. */
    private int sliderPieceX = -1;
    private final java.util.Random random = new java.util.Random();

    public int checkNeedSliderAuth(String arg0, String arg1) {
        return newSlider("onCheckNeedSliderAuthResult");
    }

    /** Where the hole of the puzzle shown is, as the user sees it in the picture. */
    public synchronized int sliderPieceX() {
        return sliderPieceX;
    }

    /** A new puzzle: a 280x160 picture with a 50x50 hole at a random place, the piece, each a data-URI file. */
    private int newSlider(String result) {
        int x = 60 + random.nextInt(160);
        int y = 10 + random.nextInt(100);
        android.graphics.Bitmap shadow = android.graphics.Bitmap.createBitmap(280, 160, android.graphics.Bitmap.Config.ARGB_8888);
        shadow.eraseColor(0xFF6A8CAF);
        for (int i = x; i < x + 50; i++) {
            for (int j = y; j < y + 50; j++) {
                shadow.setPixel(i, j, 0xFF333333);
            }
        }
        android.graphics.Bitmap piece = android.graphics.Bitmap.createBitmap(50, 50, android.graphics.Bitmap.Config.ARGB_8888);
        piece.eraseColor(0xFF6A8CAF);
        com.huawei.hwmsdk.model.result.GetSliderResultInfo info = new com.huawei.hwmsdk.model.result.GetSliderResultInfo();
        try {
            info.shadowImageName = dataUriFile(shadow);
            info.sliderImageName = dataUriFile(piece);
        } catch (java.io.IOException e) {
            return com.huawei.hwmsdk.enums.SDKERR.SDKERR_UNKOWN.getValue();
        }
        info.pointY = y;
        synchronized (this) {
            sliderPieceX = x;
        }
        String body = "{\"result\":0," + HwmConfCloud.json("getSliderResultInfo", info).substring(1);
        HwmConfCloud.post(() -> HwmConfCloud.upcall("privateConfMgrResult", result, body));
        return 0;
    }

    private static String dataUriFile(android.graphics.Bitmap bitmap) throws java.io.IOException {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        java.io.File file = java.io.File.createTempFile("slider", ".txt");
        file.deleteOnExit();
        java.nio.file.Files.write(file.toPath(), ("data:image/png;base64,"
                + android.util.Base64.encodeToString(png.toByteArray(), android.util.Base64.NO_WRAP)).getBytes("UTF-8"));
        return file.getPath();
    }

    /** The cloud's base facts of a conference (id, subject, creator, two-party or not); "{}" for one it does not hold. */
    public String getConfBaseInfo(String arg0) {
        HwmConfCloud.Conf conf = HwmConfCloud.find(arg0);
        if (conf == null) {
            return "{}";
        }
        java.util.Map<String, Object> info = new java.util.LinkedHashMap<>();
        info.put("confId", conf.confId);
        info.put("confSubject", conf.subject);
        info.put("scheduserName", conf.creator);
        info.put("isP2PConf", conf.p2p);
        return HwmConfCloud.json("confBaseInfo", info);
    }

    public static IHwmPrivateConfMgr getInstance() {
        return INSTANCE;
    }

    public int joinConfByNonce(com.huawei.hwmsdk.model.param.NonceJoinConfParam arg0) {
        return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
    }

    /** A join through the share link: the cloud answers onJoinConfSuccess or onJoinConfFailed, then tells who entered. */
    public int joinConfByRandom(com.huawei.hwmsdk.model.param.ConfJoinByRandomParam arg0) {
        HwmConfCloud.JoinOutcome out = HwmConfCloud.joinByRandom(arg0.confId, arg0.confPwdMapVal, arg0.nickname,
                arg0.isMicOn, arg0.isCamOn);
        HwmConfCloud.post(() -> {
            if (out.error != com.huawei.hwmsdk.enums.SDKERR.SDKERR_SUCCESS) {
                HwmConfCloud.upcall("privateConfMgrResult", "onJoinConfFailed", "{\"result\":" + out.error.getValue() + "}");
                return;
            }
            HwmConfCloud.upcall("privateConfMgrResult", "onJoinConfSuccess", "{\"result\":0,"
                    + HwmConfCloud.json("joinConfResultInfo", HwmConfCloud.joinResult(out, arg0.isMicOn, arg0.isCamOn)).substring(1));
            HwmConfCloud.announceEntered();
        });
        return 0;
    }

    public int joinConfByVerifyCode(String arg0, com.huawei.hwmsdk.enums.AutoRegisterMode arg1) {
        return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
    }

    /** A one-time code for the conference's vote page, which the cloud issues to an attendee of the current conference. */
    public int queryNonceByType(com.huawei.hwmsdk.enums.NonceType arg0) {
        String nonce = HwmConfCloud.issueNonce();
        if (nonce == null) {
            return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
        }
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("result", 0);
        body.addProperty("nonceType", arg0.name());
        body.addProperty("nonce", nonce);
        HwmConfCloud.post(() -> HwmConfCloud.upcall("privateConfMgrResult", "onQueryNonceByTypeResult", body.toString()));
        return 0;
    }

    public int refreshSlider() {
        return newSlider("onRefreshSliderResult");
    }

    /** The drag's end x (picture units) and its time: it passes when it ends within 4 of where the piece fits. */
    public int requestVerifycode(int arg0, int arg1) {
        boolean fits;
        synchronized (this) {
            fits = sliderPieceX >= 0 && Math.abs(arg0 - sliderPieceX) <= 4;
            sliderPieceX = -1;
        }
        int code = fits ? 0 : com.huawei.hwmsdk.enums.SDKERR.CMS_PARTICIPANT_AUTHENTICATION_FAILED.getValue();
        HwmConfCloud.post(() -> HwmConfCloud.upcall("privateConfMgrResult", "onRequestVerifycodeResult", "{\"result\":" + code + "}"));
        return 0;
    }

    public void setPrivateConfMgrNotifyCallback(long arg0) {
        HwmConfCloud.setPointer("privateConfMgr", arg0);
    }

    public void setPrivateConfMgrResultCallback(long arg0) {
        HwmConfCloud.setPointer("privateConfMgrResult", arg0);
    }

    public int setUploadKeyLog(boolean arg0) {
        return 0;
    }
}
