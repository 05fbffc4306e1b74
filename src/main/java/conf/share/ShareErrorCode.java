/*
 * Screen-share failures coded from 10000: permission rejected, permission request failed, media
 * projection start failed, and share start timed out.
 */
package conf.share;

/**
 * 共享错误码
 */
public enum ShareErrorCode {

    /**
     * 屏幕共享权限被拒绝
     */
    MEDIA_PROJECTION_PERMISSION_REJECTED(10000, "屏幕共享权限被拒绝"),

    /**
     * 申请屏幕共享权限失败
     */
    REQUEST_MEDIA_PROJECTION_FAILED(10001, "申请屏幕共享权限失败"),

    /**
     * 开启media projection失败
     */
    START_MEDIA_PROJECTION_FAILED(10002, "开启media projection失败"),

    /**
     * 发起分享超时
     */
    START_SHARING_TIME_OUT(10003,"发起共享超时");

    public String errorDesc;
    public int errorCode;

    ShareErrorCode(int code, String desc) {
        errorCode = code;
        errorDesc = desc;
    }

    /**
     * Returns errorCode; the matching text is in errorDesc.
     */
    public int getErrorCode() {
        return errorCode;
    }
}
