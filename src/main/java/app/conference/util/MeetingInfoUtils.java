/*
 * Answers yes-or-no questions about the current meeting by reading its base info from the
 * conference state API on each call; when that info is null, every check returns false.
 */
package app.conference.util;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.ConfServerType;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;

public final class MeetingInfoUtils {
    /**
     * The audio-only and video checks each match one media type exactly, so a meeting of any other
     * media type is neither.
     */
    public static boolean isAudioOnlyMeeting() {
        ConfBaseInfo confBaseInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        return confBaseInfo != null && confBaseInfo.getMediaType() == ConfMediaType.CONF_MEDIA_AUDIO;
    }

    public static boolean isMcuMeeting() {
        ConfBaseInfo confBaseInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        return confBaseInfo != null && confBaseInfo.getConfServerType() == ConfServerType.MCU;
    }

    public static boolean isVideoMeeting() {
        ConfBaseInfo confBaseInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        return confBaseInfo != null && confBaseInfo.getMediaType() == ConfMediaType.CONF_MEDIA_VIDEO;
    }

    public static boolean isWebinarMeeting() {
        ConfBaseInfo confBaseInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        return confBaseInfo != null && confBaseInfo.getIsWebinar();
    }

}
