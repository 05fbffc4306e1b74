/*
 * Invites people into the running conference. inviteFromCurrentAttendees snapshots the current
 * attendee list, converts it to models and opens the host's contact picker through selectContacts.
 * The picker's result is converted, optionally stripped of people already present, and passed
 * through addAttendees to sendAddAttendeeRequest, which sorts it and submits it to the SDK.
 * Failures reach the user only as toasts raised from the callback's remind path.
 */
package app.conf.display;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWrapper;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.AddAttendeeList;
import com.huawei.hwmsdk.model.result.AttendeeBaseInfo;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.conference.util.AppUtils;
import app.conference.util.AttendeeInfoComparator;
import app.confinfo.AttendeeModel;
import app.dialog2.ConfUI;
import app.log3.CrashReporter;
import app.toast.ToastBuilder;

import conf.contact.AddAttendeeHandle;

import errormsg.ErrorMessageMapper;

import callback.ResultCallback;

public class ParticipantAddHelper {
    public static final String TAG = ParticipantAddHelper.class.getSimpleName();

    /**
     * 发送邀请请求
     */
    public static void sendAddAttendeeRequest(final List<AttendeeBaseInfo> addAttendees) {
        // The count is set from the list before sorting, and the sort runs on the list that the
        // AddAttendeeList returns. An empty list is still submitted. onSuccess and onFailed only
        // log; toasts come from onRemind, each shown centered for 2000 ms.
        AddAttendeeList addAttendeeList = new AddAttendeeList();
        addAttendeeList.setAttendeeSize(addAttendees.size());
        addAttendeeList.setAttendees(addAttendees);

        Collections.sort(addAttendeeList.getAttendees(), new AttendeeInfoComparator());
        SdkCallbackWrapper<Void> callbackWrapper = new SdkCallbackWrapper<>(
                new RemindableSdkCallback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        CrashReporter.reportInfo(TAG, "addAttendee onSuccess");
                    }

                    @Override
                    public void onFailed(SDKERR error) {
                        CrashReporter.reportInfo(TAG, "addAttendee onFailed");
                    }

                    @Override
                    public void onRemind(@NonNull SDKERR error) {
                        // A control timeout shows the retry message formatted with the invite
                        // button's label; other errors show their mapped text, or nothing when the
                        // mapping is empty.
                        if (SDKERR.SDK_CONFCTRL_TIMEOUT==error) {
                            showTip(String.format(AppUtils.getContext().getString(R.string.velsaren_operation_time_out_try_again), AppUtils.getContext().getString(R.string.velsaren_toolbar_btn_invite_str)),
                                    2000, Gravity.CENTER);
                        } else {
                            String strError = ErrorMessageMapper.getErrorMessage(error);
                            if (!TextUtils.isEmpty(strError)){
                                showTip(strError, 2000, Gravity.CENTER);
                            }
                        }
                    }
                });
        NativeSDK.getConfCtrlApi().addAttendee(addAttendeeList, callbackWrapper);

    }

    public static void inviteFromCurrentAttendees(final Activity activity) {
        // A null attendee list is treated as empty. One model is built per attendee, in list
        // order, and the raw list is kept for duplicate filtering.
        final List<AttendeeInfo> attendees = NativeSDK.getConfStateApi().getAttendeeList();
        List<AttendeeInfo> attendeeInfos = new ArrayList<>();
        attendeeInfos.addAll(attendees != null ? attendees : new ArrayList<AttendeeInfo>());
        List<AttendeeModel> model = new ArrayList<>();
        for (int i = 0; i < attendeeInfos.size(); i++) {
            model.add(AttendeeModel.fromAttendeeInfoWithAlias(attendeeInfos.get(i)));
        }
        selectContacts(attendeeInfos, model, activity);
    }

    public static void showToast(String words, int duration, int gravity) {
        // Uses the application context, so the toast does not depend on any activity.
        ToastBuilder.getInstance().setContext(AppUtils.getApplication()).setMessage(words)
                .setDuration(duration).setGravity(gravity).show();
    }

    public static void addAttendees(List<AttendeeBaseInfo> addAttendees) {
        sendAddAttendeeRequest(addAttendees);
    }

    public static void showTip(String prompt, int duration, int gravityType) {
        showToast(prompt, duration, gravityType);
    }

    /**
     * Opens the picker with the given models; on success, the chosen models are converted to base
     * infos before filtering and sending.
     */
    public static void selectContacts(final List<AttendeeInfo> allAttendees, List<AttendeeModel> attendees, Activity activity) {
        ConfUI.getInstance().getAddContactListener().selectAttendees(activity, attendees, "", false, new ResultCallback<List<AttendeeModel>>() {
            @Override
            public void onSuccess(List<AttendeeModel> list) {
                List<AttendeeBaseInfo> addAttendees = AttendeeModel.toAttendeeBaseInfoListWithAlias(list);
                // 不重复邀请已经在会里的人
                if (ConfUI.isFilterExistingAttendees()) {
                    // Each present attendee removes at most the first chosen entry that matches by
                    // number, or by a non-empty account id equal to the attendee's user id as
                    // decimal text. If two chosen entries share number 100 with one present
                    // attendee, only the first is dropped.
                    for (int i = 0; i < allAttendees.size(); i++) {
                        for (int j = 0; j < addAttendees.size(); j++) {
                            if (allAttendees.get(i).getNumber().equals(addAttendees.get(j).getNumber()) || (!TextUtils.isEmpty(addAttendees.get(j).getAccountId()) && addAttendees.get(j).getAccountId().equals("" + allAttendees.get(i).getUserId()))) {
                                addAttendees.remove(j);
                                break;
                            }
                        }

                    }
                }
                // The remainder is sent even if filtering emptied it; afterwards, pending
                // attendees are flushed when the listener is an AddAttendeeHandle.
                addAttendees(addAttendees);

                if (ConfUI.getInstance().getAddContactListener() instanceof AddAttendeeHandle) {
                    ((AddAttendeeHandle) ConfUI.getInstance().getAddContactListener()).flushPendingAttendees();
                }
            }

            // Picker failures are ignored and nothing is sent.
            @Override
            public void onFailed(int errorCode, String msg) {
            }
        });
    }
}
