/*
 * Host callback contract for conference state, fed by the SDK callback adapters in this package.
 * Each method receives a value the adapter has already converted, e.g. ConfStateCallback passes
 * self-host as a boolean derived from the role.
 */
package app.callback2;

import app.confinfo.ConfInfo;
import app.confinfo.OperateRequestBuilder;
import app.param.AttendeeListBuilder;
import com.huawei.hwmsdk.model.result.AddAttendeeResultList;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.ConfIncomingInfo;
import com.huawei.hwmsdk.model.result.ShareVmrInfo;

import java.util.List;

public interface ConfListener {
    /**
     * Receives 1 when AI recording is supported and 0 otherwise, as PrivateConfStateCallback
     * converts it.
     */
    void onAiRecordSupportChanged(int supportState);

    void onConfStatusChanged(AttendeeListBuilder list);

    void onAttendeesChanged(List<AttendeeInfo> attendeeInfoList);

    void onPairCodeChanged(String code);

    void onRecordPermChanged(boolean hasRecordPerm);

    void onSmsEnableChanged(boolean isSMSEnable);

    void onConfInfoChanged(OperateRequestBuilder operateRequestBuilder);

    void onConfListChanged(List<ConfInfo> confInfoList);

    /**
     * Receives 1 or 0, converted by ConfStateCallback from its boolean permission flag.
     */
    void onSelfCloudRecordPermChanged(int cloudRecordStatus);

    void onSelfHostChanged(boolean isHost);

    void onAddAttendeeNotify(AddAttendeeResultList addAttendeeResultList);

    void onConfIncomingNotify(ConfIncomingInfo confIncomingInfo);

    void onSelfShareStateChanged(boolean isSelfShare);

    void onShareVmrInfoNotify(ShareVmrInfo shareVmrInfo);
}
