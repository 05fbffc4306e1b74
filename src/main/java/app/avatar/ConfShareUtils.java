/*
 * Collects share and annotation telemetry and builds the share panel's hotline numbers. trackShare
 * maps the toolbar item to a channel name through getShareChannelName and forwards it with the
 * conference mode and role to the notification provider. startAnnotationTrack and
 * trackVideoViewSwitch read current state from the SDK, ConfUIConfig and ScreenShareManager, pack
 * it into JSON and report it as a user click. getHotlinePhoneNumbers reads two numbers from
 * ConfUIConfig.
 */
package app.avatar;

import android.text.TextUtils;

import com.huawei.velsaren.sdk.ScreenShareManager;
import com.huawei.hwmsdk.DataConfSDK;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.AnnotationPermission;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.result.AttendeeSizeInfo;

import app.conf.PrivateApiFactory;

import app.confinfo.ConfSummary;

import app.callback2.UtReporter;

import app.dao.holder.Injection;

import app.dialog2.ConfUIConfig;

import app.log3.CrashReporter;

import app.share.ShareCopyLinkItem;
import app.share.ShareEmailItem;
import app.share.ShareQrCodeItem;
import app.share.ShareSmsItem;

import toolbar.ToolbarItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * share utils
 */
public class ConfShareUtils {
    public static final String TAG = "ConfShareUtils";

    /**
     * tracker share
     *
     * @param shareModel   model
     * @param confInfo     conf
     * @param platformName platform name
     * @param role         role
     */
    public static void trackShare(ToolbarItem shareModel, ConfSummary confInfo, String platformName, ConfRole role) {
        // The role and conference are needed to fill the record, so a missing argument is logged
        // as a warning and nothing is reported.
        if (shareModel == null || confInfo == null || role == null) {
            CrashReporter.reportWarning(TAG, " shareModel or confInfo obj is null ");
            return;
        }
        String confMode = String.valueOf(confInfo.getConfMode().getType());
        String pin = String.valueOf(role.getValue());
        String share = platformName;
        String sharePath = getShareChannelName(shareModel);
        // Objects.equals is true only for an audience password that is exactly empty, which gives
        // "panelist"; any other value, null included, gives "audience".
        String shareFrom = (Objects.equals("", confInfo.getAudiencePwd())) ? "panelist" : "audience";
        Injection.getNotificationProvider().addConfShare(confMode, pin, share, sharePath, shareFrom);
    }

    /**
     * get hotline info
     *
     * @return hotline numbers
     */
    public static List<String> getHotlinePhoneNumbers() {
        // The result always has two entries, the PSTN number first and the caller number second.
        // If both are empty, two fixed numbers are used; otherwise a missing one becomes "".
        // Example: PSTN "123" with no caller number gives ["123", ""].
        List<String> phoneList = new ArrayList<>();
        String hotline1 = "";
        String hotline2 = "";
        String hotline = ConfUIConfig.getInstance().getPstnNumber();
        String customHotline = ConfUIConfig.getInstance().getCallerNumber();
        int phoneCount = 2;
        if (TextUtils.isEmpty(hotline) && TextUtils.isEmpty(customHotline)) {
            hotline1 = "000-00000001";
            hotline2 = "000-00000002";
        } else {
            // The two passes fill one slot each: index 0 takes the PSTN number and index 1 the
            // caller number.
            for (int index = 0; index < phoneCount; index++) {
                if (index == 0) {
                    hotline1 = TextUtils.isEmpty(hotline) ? "" : hotline;
                } else {
                    hotline2 = TextUtils.isEmpty(customHotline) ? "" : customHotline;
                }
            }
        }
        phoneList.add(hotline1);
        phoneList.add(hotline2);
        return phoneList;
    }

    /**
     * get channel name
     *
     * @param shareModel share model
     * @return channel name
     */
    public static String getShareChannelName(ToolbarItem shareModel) {
        // Typed share items are matched first, and any other non-null item is matched by its view
        // ID. A null item or an unmatched ID keeps "Invalid type".
        String channelName = "Invalid type";
        if (shareModel instanceof ShareSmsItem) {
            channelName = "SMS";
        } else if (shareModel instanceof ShareEmailItem) {
            channelName = "Email";
        } else if (shareModel instanceof ShareCopyLinkItem) {
            channelName = "Copy link";
        } else if (shareModel instanceof ShareQrCodeItem) {
            channelName = "QR code";
        } else if (shareModel != null) {
            if (shareModel.getViewId() == R.id.velsaren_common_wechat_invite) {
                channelName = "WeChat";
            } else if (shareModel.getViewId() == R.id.velsaren_common_wework_invite) {
                channelName = "WeWork";
            }
        }
        return channelName;
    }

    /**
     * annotation tracker
     *
     * @param isActive is active
     */
    public static void startAnnotationTrack(boolean isActive) {
        try {
            final int intTrue = 1;
            // Each flag is encoded as 1 or 0, so the record holds integers instead of booleans.
            int requestEnable = isRequestAnnotationEnabled() ? intTrue : 0;
            int canAnnotation = DataConfSDK.getPrivateDataConfApi().isCanDoAnnotation() ? intTrue : 0;
            int isSharer = ScreenShareManager.getInstance().isSharing() ? intTrue : 0;
            AnnotationPermission permission = PrivateApiFactory.getConfStateApi().getAnnotationPermission();

            JSONObject shareObject =
                new JSONObject().put("requestEnable", requestEnable).put("canAnnotation", canAnnotation)
                    .put("isSharer",
                        isSharer).put("isActive", isActive ? intTrue : 0).put("permission", permission.getValue());
            // The flag object is stored as a string under "status", so the record carries
            // serialized JSON rather than a nested object.
            JSONObject jsonObject = new JSONObject().put("status", shareObject.toString());
            Injection.getNotificationProvider().addUserClick("InMeeting", "annotation_btn", jsonObject);
            CrashReporter.reportInfo(TAG, "[startAnnotationTrack] jsonObject: " + jsonObject);
            // The annotate START event is sent only after the click record is built; a
            // JSONException skips both the report and this event.
            UtReporter.sendAnnotateEvent(UtReporter.ShareStatus.START.value());
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "[startAnnotationTrack] exception");
        }
    }

    /**
     * video view switch track
     */
    public static void trackVideoViewSwitch() {
        // A null size struct is logged and the count stays 0, so the click is still reported.
        AttendeeSizeInfo attendeeTotal = NativeSDK.getConfStateApi().getConfAttendeeSize();
        int count = 0;
        if (attendeeTotal == null) {
            CrashReporter.reportWarning(TAG, "getConfAttendeeSize null struct");
        } else {
            count = attendeeTotal.getVideoAttendeeSize();
        }

        try {
            // status is 1 when isAskingHelp() is true, and 0 otherwise.
            JSONObject share = new JSONObject().put("participant_count", count)
                .put("status", ConfUIConfig.getInstance().isAskingHelp() ? 1 : 0);

            Injection.getNotificationProvider().addUserClick("InMeeting", "share_window_switch", share);
            CrashReporter.reportInfo(TAG,
                "[switchVideoViewTrack] participant_count:" + count + " status:"
                    + ConfUIConfig.getInstance().isInvitingMic());
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "[switchVideoViewTrack] exception");
        }
    }

    /**
     * Reads the SDK's request-annotation setting, which startAnnotationTrack reports as
     * requestEnable.
     */
    public static boolean isRequestAnnotationEnabled() {
        return NativeSDK.getConfStateApi().getEnableRequestAnnotation();
    }
}
