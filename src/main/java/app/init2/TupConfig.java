/*
 * Holds conference settings as static fields that any code can read and change, each with a set
 * default or the Java default of false, zero or null. Most accessors return the field directly.
 * isCloudEnabled also consults LoginInfoCache, getHardCodecMode substitutes a default for null,
 * and the speaker, screen-share and NorneRio accessors log through CrashReporter. No instance is
 * needed, and every value lasts for the life of the process.
 */
package app.init2;

import com.huawei.hwmsdk.enums.AndroidAppIdeaHubCodeTableType;
import com.huawei.hwmsdk.enums.HardCodecMode;

import app.notifier.NotificationHandler;
import app.conference.config.MeetingInfo;
import app.conference.share.ConfMode;
import app.conference.share.RenderType;
import app.conference.util.AppUtils;
import app.log3.CrashReporter;
import app.login2.LoginInfoCache;

public class TupConfig {
    public  static RenderType renderType = RenderType.RENDER_TYPE_DATA_CONF;
    public static MeetingInfo meetingInfo;

    public static boolean silentMode = false;

    public static boolean recordAllowed = false;

    /**
     * Defaults to 0 until assigned directly, as does volumeLevel.
     */
    public static int displayMode;

    public static ConfMode annotationType = ConfMode.MEETING_ANNOTATION;

    public static int volumeLevel;

    /**
     * Left null by default; getHardCodecMode reports HARD_CODEC_MODE_DEFAULT while it stays null.
     */
    public static HardCodecMode hardCodecMode;

    /**
     * Defaults to table type 01 and is read here only through getCodeTableType.
     */
    public static AndroidAppIdeaHubCodeTableType codeTableType = AndroidAppIdeaHubCodeTableType.CODE_TABLE_TYPE_01;

    /**
     * Null until setCallParams is called; getCallParams returns it as is.
     */
    public static NotificationHandler callParams;

    /**
     * Null until assigned directly; getServerAddress returns it unchanged.
     */
    public static String serverAddress;

    /**
     * Starts true, like autoEnabled and norneRioSupported. The other boolean flags start
     * false.
     */
    public static boolean localVideoEnabled = true;

    public static boolean shareEnabled;

    public static boolean screenShareInjected = false;

    public static boolean muteOn;

    public static boolean recordingEnabled;

    /**
     * Read through isCloudEnabled, which can report false even when this field is true.
     */
    public static boolean cloudEnabled;

    public static boolean videoCallEnabled;


    public static boolean autoEnabled = true;

    /**
     * Starts true, so isNorneRioSupported reports true until setNorneRioSupported(false) is
     * called.
     */
    public static boolean norneRioSupported = true;

    public static boolean speakerOff;

    /**
     * Logs every new value before storing it.
     */
    public static void setSpeakerOff(boolean speakerOff) {
        CrashReporter.reportInfo("TupConfig", " setSpeakOff speakerOff: " + speakerOff);
        TupConfig.speakerOff = speakerOff;
    }

    /**
     * A set login flag in LoginInfoCache forces false; otherwise the stored flag is returned.
     * Example: cloudEnabled true with the login flag set yields false.
     */
    public static boolean isCloudEnabled() {
        LoginInfoCache loginInfoCache = LoginInfoCache.getInstance(AppUtils.getApplication());
        if (loginInfoCache.hasLoginFlag()) {
            return false;
        }
        return cloudEnabled;
    }

    /**
     * Logs the current value on every read, not only when it changes.
     */
    public static boolean isNorneRioSupported() {
        CrashReporter.reportInfo("TupConfig", " isSupportNorneRio: " + norneRioSupported);
        return norneRioSupported;
    }

    /**
     * Logs the new value, as setSpeakerOff does, before storing it.
     */
    public static void setScreenShareInjected(boolean screenShareInjected) {
        CrashReporter.reportInfo("TupConfig", " setHasInjectScreenShareHandle: " + screenShareInjected);
        TupConfig.screenShareInjected = screenShareInjected;
    }

    public static void setCallParams(NotificationHandler callParams) {
        TupConfig.callParams = callParams;
    }

    /**
     * Unlike the getter, this setter does not log.
     */
    public static void setNorneRioSupported(boolean norneRioSupported) {
        TupConfig.norneRioSupported = norneRioSupported;
    }

    public static AndroidAppIdeaHubCodeTableType getCodeTableType() {
        return codeTableType;
    }

    public static ConfMode getAnnotationType() {
        return annotationType;
    }

    public static MeetingInfo getMeetingInfo() {
        return meetingInfo;
    }

    public static int getDisplayMode() {
        return displayMode;
    }

    public static RenderType getRenderType() {
        return renderType;
    }

    public static HardCodecMode getHardCodecMode() {
        // Null is mapped to the default mode here rather than stored, so the field itself stays
        // null.
        if (hardCodecMode == null) {
            return HardCodecMode.HARD_CODEC_MODE_DEFAULT;
        }
        return hardCodecMode;
    }

    public static int getVolumeLevel() {
        return volumeLevel;
    }

    public static NotificationHandler getCallParams() {
        return callParams;
    }

    public static String getServerAddress() {
        return serverAddress;
    }

    public static boolean isRecordAllowed() {
        return recordAllowed;
    }

    public static boolean isSilentMode() {
        return silentMode;
    }

    public static boolean isLocalVideoEnabled() {
        return localVideoEnabled;
    }

    public static boolean isShareEnabled() {
        return shareEnabled;
    }

    public static boolean isScreenShareInjected() {
        return screenShareInjected;
    }

    public static boolean isMuteOn() {
        return muteOn;
    }

    public static boolean isRecordingEnabled() {
        return recordingEnabled;
    }

    public static boolean isVideoCallEnabled() {
        return videoCallEnabled;
    }

    public static boolean isAutoEnabled() {
        return autoEnabled;
    }

    public static boolean isSpeakerOff() {
        return speakerOff;
    }

    public static void setMuteOn(boolean muteOn) {
        TupConfig.muteOn = muteOn;
    }

    public static void setCloudEnabled(boolean cloudEnabled) {
        TupConfig.cloudEnabled = cloudEnabled;
    }

    public static void setVideoCallEnabled(boolean videoCallEnabled) {
        TupConfig.videoCallEnabled = videoCallEnabled;
    }

    public static void setAutoEnabled(boolean autoEnabled) {
        TupConfig.autoEnabled = autoEnabled;
    }
}
