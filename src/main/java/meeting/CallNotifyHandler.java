/*
 * Reacts to call and conference notifications by keeping the shared MeetingStateManager up to date
 * and announcing each change. A detail notification stores the new ConfSummary, posts a
 * MeetingChangedEvent on the default EventBus, then requests simple meeting info from the common
 * API service found by ARouter path. The reply is stored only if its meeting number matches the
 * conference. Call state changes, conference end and conference errors all reset the stored info
 * to an empty ConfSummary and post the same event. The other callbacks only report a line through
 * CrashReporter or do nothing.
 */
package meeting;

import android.text.TextUtils;

import com.privira.base.model.MeetingSimpleInfo;
import com.privira.base.router.CommonApiService;
import com.huawei.hwmsdk.model.result.AudioQualityInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.PoorNetWorkQualityInfo;

import app.init.SdkInitializer;

import app.listener.ConfAttendeeListener;
import reason.ErrorReasonBuilder;

import conference.model2.SessionState;
import conference.model2.StreamConfig;

import app.confinfo.ConfSummary;

import kotlin.Unit;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

import app.callback2.SdkFacade;

import kotlin.jvm.functions.Function1;

import app.log3.CrashReporter;

import app.renlario.MeetingChangedEvent;

public class CallNotifyHandler implements ConfAttendeeListener {
    public static final String TAG = "d";

    @Override
    public void onAudioQualityNotify(AudioQualityInfo audioQualityInfo) {
    }

    @Override
    public void onCallStateChanged(int state) {
        // The reset happens for every state value, not just an ended call.
        MeetingStateManager.getInstance().clearMeetingInfo();
        EventBus.getDefault().post(new MeetingChangedEvent());
    }

    @Override
    public void onConfDetailNotify(final ConfSummary confSummary) {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("CLMNotifyHandler: confId");
        sb2.append(confSummary.getConfId());
        sb2.append(", Subject:");
        sb2.append(confSummary.getSubject());
        sb2.append(", CustomMsg is ");
        sb2.append(confSummary.getOpenCustomPara());
        // The reported line carries the subject and whether the conference is external.
        CrashReporter.reportInfo(TAG, "CLMNotifyHandler 事件： onConfDetailNotify " + confSummary.getSubject() + ", 是否外部会议 " + confSummary.isExternal());
        // The summary is stored before the event is posted, so subscribers that read
        // MeetingStateManager see the new info.
        MeetingStateManager.getInstance().updateMeetingInfo(confSummary);
        EventBus.getDefault().post(new MeetingChangedEvent());
        ((CommonApiService) ARouter.getInstance().build("/App/common_api").navigation()).loadMeetingInfo(confSummary.confId, new Function1<MeetingSimpleInfo, Unit>() {
            @Override
            public Unit invoke(MeetingSimpleInfo meetingSimpleInfo) {
                // A reply whose meeting number differs from this summary's confId is dropped and
                // never overwrites the stored simple info.
                if (TextUtils.equals(confSummary.confId, meetingSimpleInfo.getMeetingNumber())) {
                    MeetingStateManager.getInstance().setMeetingSimpleInfo(meetingSimpleInfo);
                }
                return null;
            }
        });
    }

    @Override
    public void onCallEnded(SessionState sessionState) {
        // Only reported; the stored meeting info is left as it is.
        CrashReporter.reportInfo(TAG, "CLMNotifyHandler 事件： onCallEnded 呼叫结束了");
    }

    @Override
    public void onConfEnded(int errorCode, String description) {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("CLMNotifyHandler 事件：onConfEnded 会议结束了 : ");
        sb2.append(errorCode);
        sb2.append(", reason: ");
        sb2.append(description);
        StringBuilder a2 = new StringBuilder();
        a2.append("onConfEnded:");
        a2.append(SdkInitializer.createCloudLinkOpenApi(SdkFacade.getApplication()).getHWMUserState());
        // Ending a conference resets state the same way a call state change does.
        MeetingStateManager.getInstance().clearMeetingInfo();
        EventBus.getDefault().post(new MeetingChangedEvent());
    }

    @Override
    public void onConfError(ErrorReasonBuilder errorReasonBuilder) {
        // An error is treated like an end: state is reset and subscribers are told.
        MeetingStateManager.getInstance().clearMeetingInfo();
        EventBus.getDefault().post(new MeetingChangedEvent());
    }

    @Override
    public void onMeetingInfoChanged(MeetingInfo meetingInfo) {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("meetingInfo: confId");
        sb2.append(meetingInfo.getConfId());
        sb2.append(", Subject:");
        sb2.append(meetingInfo.getConfSubject());
    }

    @Override
    public void onPoorNetworkQualityInfoNotify(PoorNetWorkQualityInfo poorNetWorkQualityInfo) {
        StringBuilder sb2 = new StringBuilder();
        sb2.append(" poorNetWorkInfo : ");
        sb2.append(poorNetWorkQualityInfo.getUserId());
        sb2.append(" ,  , ");
        sb2.append(poorNetWorkQualityInfo.getIsLocal());
        sb2.append(" , ");
        sb2.append(poorNetWorkQualityInfo.getVideoStatus());
        sb2.append(" , ");
        sb2.append(poorNetWorkQualityInfo.getAudioStatus());
        sb2.append(" , ");
        sb2.append(poorNetWorkQualityInfo.getShareStatus());
        // The reported line names only the event, not the quality values.
        CrashReporter.reportInfo(TAG, "CLMNotifyHandler 事件： onPoorNetworkQualityInfoNotify ");
    }

    @Override
    public void onStreamConfigChanged(StreamConfig streamConfig) {
    }
}
