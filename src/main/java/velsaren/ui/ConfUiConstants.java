/*
 * Constants shared by the conference screens: pixel sizes read from dimension resources, two lists
 * of SDK join error codes, and small enums that each pair a numeric code with a label. The only
 * logic is choosing a P2P type from two flags.
 */
package velsaren.ui;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.SDKERR;

import java.util.Arrays;
import java.util.List;

import app.conference.util.AppUtils;

/**
 * Holds only static members and nested types, so callers reach everything through the class name,
 * for example ConfUiConstants.ConfDimens.dp30.
 */
public class ConfUiConstants {
    /**
     * 会议界面常用尺寸（像素）
     */
    public static class ConfDimens {
        /**
         * Each size is resolved once, when ConfDimens is first used, so AppUtils.getApplication()
         * must already return the running application by then; later configuration changes are not
         * picked up.
         */
        public static final int dp28 = AppUtils.getApplication().getResources().getDimensionPixelSize(R.dimen.velsaren_dp_28);
        public static final int dp30 = AppUtils.getApplication().getResources().getDimensionPixelSize(R.dimen.velsaren_dp_30);
        public static final int dp78 = AppUtils.getApplication().getResources().getDimensionPixelSize(R.dimen.velsaren_dp_78);
        public static final int dp80 = AppUtils.getApplication().getResources().getDimensionPixelSize(R.dimen.velsaren_dp_80);
    }


    /**
     * Join errors an anonymous user can get past by logging in: the conference admits only
     * logged-in, organisation or invited users.
     */
    public static final List<SDKERR> LOGIN_REQUIRED_ERRORS = Arrays.asList(SDKERR.CMS_CONF_NOT_ALLOW_ANONYMOUS,
            SDKERR.CMS_CONF_ONLY_ALLOW_USER_IN_ORG, SDKERR.CMS_CONF_ONLY_ALLOW_USER_INVITED,
            SDKERR.CMS_CONF_ONLY_ALLOW_USER_INVITED_AND_USER_IN_ORG);

    /**
     * 会议入会报错，提示给用户的错误码
     */
    public static final List<SDKERR> joinDeniedErrors = Arrays.asList(SDKERR.CMS_CONF_NOT_ALLOW_ANONYMOUS,
            SDKERR.CMS_CONF_ONLY_ALLOW_USER_IN_ORG, SDKERR.CMS_CONF_ONLY_ALLOW_USER_INVITED,
            SDKERR.CMS_MMR_PARTICIPANT_REACH_MAX_NUM, SDKERR.CMS_CONF_ONLY_ALLOW_USER_INVITED_AND_USER_IN_ORG,
            SDKERR.CMS_WAITING_USER_LIMIT, SDKERR.SDK_SVN_DETECT_FAILED, SDKERR.CMS_CONF_USER_EXPIRATION,
            SDKERR.CMS_CONF_ORG_EXPIRATION, SDKERR.CMS_CONF_SP_EXPIRATION, SDKERR.CMS_LOGIN_ACCOUNT_DISABLED,
            SDKERR.SDK_CONFCTRL_E_ERR_END_EXPIRATION, SDKERR.CMS_CONF_FORBID_AUDIENCE_JOIN,
            SDKERR.SDK_CALL_NOT_SUPPORT_MCU_CALL_AND_CONF, SDKERR.CMS_OVER_MAX_PARTICIPANT_NUMBER,
            SDKERR.CMS_LOGICRES_PNUM_RESOURCE_NOT_ENOUGH, SDKERR.CMS_PARTICIPANT_APPLY_RESOURCE_FAILED,
            SDKERR.CMS_VMR_DATA_NOT_FOUND, SDKERR.CMS_CONF_MANAGER_SHARE_VMR_NOT_ENOUGH,
            SDKERR.CMS_CONF_MANAGER_NO_UPSCALE_VMR, SDKERR.CMS_CONF_SIZE_OVER_COMMUNAL_VMR_MAXNUM,
            SDKERR.CMS_NOT_SUPPORT_AUX_CONF, SDKERR.CMS_SHARE_WEBINAR_NOT_ENOUGH,
            SDKERR.CMS_SHARE_WEBINAR_AUDIENCE_RESOURCE_NOT_ENOURH
    );

    /**
     * 会议是否为P2P会议
     */
    public enum P2PConfType {
        /**
         * The codes run 0, 1, 2 in declaration order, so value equals ordinal() only while that
         * order is kept.
         */
        NOT_P2P_CONF(0, "不是P2P会议"),
        VIDEO_P2P_CONF(1, "视频P2P会议"),
        AUDIO_P2P_CONF(2, "语音P2P会议");
        public int value;
        public String desc;

        P2PConfType(int value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        /**
         * isVideoConf matters only when isP2pConf is true: (false, true) gives NOT_P2P_CONF,
         * (true, true) gives VIDEO_P2P_CONF and (true, false) gives AUDIO_P2P_CONF.
         */
        public static P2PConfType getP2PConfType(boolean isP2pConf, boolean isVideoConf) {
            if (!isP2pConf) {
                return NOT_P2P_CONF;
            } else {
                return isVideoConf ? VIDEO_P2P_CONF : AUDIO_P2P_CONF;
            }
        }
    }

    /**
     * 屏幕旋转角度枚举
     */
    public enum ScreenRotation {
        /**
         * typeCode does not follow declaration order: SCREEN_ROTATION_UNKNOWN has ordinal 2 but
         * typeCode -1, so convert through getTypeCode rather than ordinal().
         */
        SCREEN_ROTATION_CLOCKWISE(0, "顺时针"),
        SCREEN_ROTATION_ANTICLOCKWISE(1, "逆时针"),
        SCREEN_ROTATION_UNKNOWN(-1, "未知方向");
        public int typeCode;
        public String desc;

        ScreenRotation(int typeCode, String desc) {
            this.typeCode = typeCode;
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

        public int getTypeCode() {
            return typeCode;
        }
    }

    /**
     * 会议悬浮窗类型
     */
    public enum FloatWindowType {
        /**
         * viewTypeCode is ordinal() minus one for every constant, starting from NONE at -1; DATA,
         * for example, has ordinal 2 and code 1.
         */
        NONE(-1, "悬浮窗类型未知"),
        VIDEO(0, "悬浮窗显示视频"),
        DATA(1, "悬浮窗显示共享"),
        WAIT_ROOM(2, "悬浮窗显示观众等候室"),
        /**
         * By its label, this single state covers waiting for admission in an ordinary conference
         * and waiting for a webinar to open audience viewing.
         */
        WAIT_BEFORE_CONF(3, "会前等待（普通会议等候室准入、网络研讨会未开启观众观看）");

        public int viewTypeCode;
        public String desc;

        FloatWindowType(int viewTypeCode, String desc) {
            this.viewTypeCode = viewTypeCode;
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

        public int getViewTypeCode() {
            return viewTypeCode;
        }
    }


    /**
     * 会议页面类型：嘉宾页、观众页
     */
    public enum ConfPageType {
        /**
         * index matches ordinal(): GUEST_PAGE is 0 and AUDIENCE_PAGE is 1.
         */
        GUEST_PAGE(0),
        AUDIENCE_PAGE(1);

        public int index;

        ConfPageType(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }

}
