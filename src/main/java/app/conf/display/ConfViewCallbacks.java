/*
 * Declares the role-specific callbacks through which the in-meeting view forwards layout,
 * broadcast, webinar, audience-size and roll-call events. ConfRoleHelperRegistry supplies
 * AudienceStrategy or AttendeeStrategy as the implementation, so each event reaches the strategy
 * for the current role.
 */
package app.conf.display;

import com.huawei.hwmsdk.enums.AudienceLayoutType;
import com.huawei.hwmsdk.enums.ServerMultiPicState;
import com.huawei.hwmsdk.model.result.AttendeeList;
import com.huawei.hwmsdk.model.result.ShowAudienceSizeInfo;

import app.conf.view.ConfView;
import velsaren.ui.ConfUiConstants;

public interface ConfViewCallbacks {
    void handleSelfSpeakStateChanged(ConfView inMeetingView, boolean selfSpeaking);

    void refreshWatchMode(ConfView inMeetingView);

    void restoreLayout(ConfView inMeetingView);

    void switchVideoView(ConfView inMeetingView);

    void resetState();

    void resetLayout(ConfView inMeetingView);

    void restoreView(ConfView inMeetingView);

    void processOnlineAttendee(ConfView inMeetingView, AttendeeList data);

    void initView(ConfView inMeetingView, boolean isAnonymousGuest);

    boolean needsAttendeeLayout();

    void handleBroadcastChanged(ConfView inMeetingView);

    void handleBroadcastAuxChanged(ConfView inMeetingView);

    void handleAudienceSizeChanged(ConfView inMeetingView, ShowAudienceSizeInfo showAudienceSizeInfo);

    /**
     * Takes the new state first and the view second, the reverse of the other handlers that
     * receive a view.
     */
    void handleServerMultiPicChanged(ServerMultiPicState serverMultiPicState, ConfView inMeetingView);

    void handleLayoutTypeChanged(ConfView inMeetingView, AudienceLayoutType layoutType);

    /**
     * One of three methods that get no view: this one, resetState and needsAttendeeLayout.
     */
    void createVideoFloatWindow(ConfUiConstants.FloatWindowType floatWindowType);

    void handleWebinarStateChanged(ConfView inMeetingView, boolean isWebinar);

    void handleAllowAudienceJoinStateChanged(ConfView inMeetingView, boolean isAllow);

    void handleRollCallChanged(ConfView inMeetingView);
}
