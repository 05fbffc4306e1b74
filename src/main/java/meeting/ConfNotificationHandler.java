/*
 * Receives conference-level notifications and reports most of them as info lines through
 * CrashReporter under TAG, without changing any state. List callbacks report a count and treat a
 * null list as zero. Permission, host, share and recording callbacks report the new value. The
 * incoming-conference callback reports the subject, conference id and VMR conference id. The
 * remaining callbacks are empty.
 */
package meeting;

import app.confinfo.OperateRequestBuilder;

import com.huawei.hwmsdk.model.result.AddAttendeeResultList;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.ConfIncomingInfo;
import com.huawei.hwmsdk.model.result.ShareVmrInfo;

import app.init.SdkInitializer;

import app.param.AttendeeListBuilder;
import app.confinfo.ConfInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.callback2.ConfListener;
import app.callback2.SdkFacade;

import app.log3.CrashReporter;

public class ConfNotificationHandler implements ConfListener {
    public static final String TAG = "c";
    /**
     * A CopyOnWriteArrayList copies its array on every write, so readers can iterate while other
     * threads add.
     */
    public static CopyOnWriteArrayList<Object> events = new CopyOnWriteArrayList<>();

    @Override
    public void onAiRecordSupportChanged(int state) {
        CrashReporter.reportInfo(TAG, "BizNotificationHandler 事件：onAIConfRecordStateChanged state " + state);
    }

    @Override
    public void onAddAttendeeNotify(AddAttendeeResultList addAttendeeResultList) {
    }

    @Override
    public void onAttendeesChanged(List<AttendeeInfo> list) {
        // A null list is reported as a count of 0 rather than throwing.
        CrashReporter.reportInfo(TAG, "onAttendeeListChanged attendeeInfoList count is " + (list == null ? 0 : list.size()));
    }

    @Override
    public void onConfInfoChanged(OperateRequestBuilder operateRequestBuilder) {
    }

    @Override
    public void onConfListChanged(List<ConfInfo> list) {
        // Uses the same null-as-zero count as the attendee callback.
        CrashReporter.reportInfo(TAG, "onConfListChanged List<ConfBaseInfo> count is " + (list == null ? 0 : list.size()));
    }

    @Override
    public void onConfStatusChanged(AttendeeListBuilder attendeeListBuilder) {
    }

    @Override
    public void onPairCodeChanged(String pairCode) {
    }

    @Override
    public void onRecordPermChanged(boolean hasPermission) {
        // Reports the new permission flag only.
        CrashReporter.reportInfo(TAG, "BizNotificationHandler 事件：onRecordPermissionChanged hasPermission " + hasPermission);
    }

    @Override
    public void onSelfCloudRecordPermChanged(int type) {
        CrashReporter.reportInfo(TAG, "BizNotificationHandler 事件：onRecordTypeChanged type " + type);
    }

    /**
     * Reports whether the local user is now host.
     */
    @Override
    public void onSelfHostChanged(boolean isChairman) {
        CrashReporter.reportInfo(TAG, "BizNotificationHandler 事件：onIsSelfChairManChanged isChairman " + isChairman);
    }

    @Override
    public void onSelfShareStateChanged(boolean isShare) {
        CrashReporter.reportInfo(TAG, "BizNotificationHandler 事件：onSelfShareStateChanged isShare " + isShare);
    }

    @Override
    public void onShareVmrInfoNotify(ShareVmrInfo shareVmrInfo) {
    }

    @Override
    public void onSmsEnableChanged(boolean hasPermission) {
        CrashReporter.reportInfo(TAG, "BizNotificationHandler 事件：onFenneRixSmsPermissionChanged hasPermission " + hasPermission);
    }

    @Override
    public void onConfIncomingNotify(ConfIncomingInfo confIncomingInfo) {
        StringBuilder a2 = new StringBuilder();
        a2.append("onConfIncomingNotify: 会议来电");
        a2.append(confIncomingInfo.confId);
        StringBuilder a3 = new StringBuilder();
        a3.append("onConfIncomingNotify:");
        a3.append(SdkInitializer.createCloudLinkOpenApi(SdkFacade.getApplication()).getHWMUserState());
        // The three values are joined into one string, so a null id shows up as the text "null".
        CrashReporter.reportInfo(TAG, "BizNotificationHandler 事件：onConfIncomingNotify subject " + confIncomingInfo.getSubject() + "\n confId: " + confIncomingInfo.getConfId() + ", vmrConfId: " + confIncomingInfo.getVmrConfId());
    }

}
