/*
 * Base class for contact pickers whose chosen attendees are added to the current conference.
 * selectAttendees wraps the caller's callback and hands the wrapper to the subclass's startSelect.
 * On success the wrapper tells the caller first, then queues the result in attendees and flushes.
 * The flush reads the current meeting from the native SDK, passes only the queued attendees with
 * an empty number to the subclass's addAttendees, and then empties the queue. Concrete subclasses
 * must also implement onActivityResult.
 */
package conf.contact;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import callback.ResultCallback;
import app.confinfo.AttendeeModel;
import app.confinfo.ConfSummary;
import app.log3.CrashReporter;

import com.huawei.hwmsdk.NativeSDK;

import java.util.ArrayList;
import java.util.List;

public abstract class AddAttendeeHandle implements ContactSelector {
    public static final String TAG = "AddOtherServerAttendeesHandle";

    /**
     * Pending queue shared by every selection on this handle; AttendeeSelectCallback fills it and
     * flushPendingAttendees empties it.
     */
    public List<AttendeeModel> attendees = new ArrayList<>();

    @Override
    public final void selectAttendees(Activity activity, List<AttendeeModel> attendeeList,
                                      String title, boolean landscape,
                                      ResultCallback<List<AttendeeModel>> callBack) {
        startSelect(activity, attendeeList, title, landscape, new AttendeeSelectCallback(callBack));
    }

    public abstract void startSelect(Activity activity, List<AttendeeModel> attendeeList, String title,
                                     boolean landscape, AttendeeSelectCallback callBack);

    public abstract void addAttendees(List<AttendeeModel> attendeeList, ConfSummary confSummary);

    @Override
    public final void handleContactSelect(Intent data) {
        // Only logs; the Intent is not read.
        CrashReporter.reportInfo(TAG, "deal contact select");
    }

    public final void flushPendingAttendees() {
        ConfSummary summary = ConfSummary.fromMeetingInfo(NativeSDK.getConfStateApi().getMeetingInfo());
        // With no meeting or no conf id the method returns before the clear, so the queue is kept
        // for a later flush.
        if (attendees == null || attendees.size() == 0 || summary == null || summary.getConfId() == null) {
            return;
        }
        // 仅提交没有号码的与会者
        List<AttendeeModel> removeAll = new ArrayList<>();
        for (AttendeeModel attendeeModel : attendees) {
            if (TextUtils.isEmpty(attendeeModel.getNumber())) {
                // isEmpty is true for both null and ""; an attendee with number "123" is not
                // passed on, and the clear below drops it.
                removeAll.add(attendeeModel);
            }
        }

        addAttendees(removeAll, summary);
        attendees.clear();
    }

    /**
     * Inner class, so it writes into the enclosing handle's queue.
     */
    public class AttendeeSelectCallback implements ResultCallback<List<AttendeeModel>> {
        public ResultCallback<List<AttendeeModel>> callback;

        public AttendeeSelectCallback(ResultCallback<List<AttendeeModel>> callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(List<AttendeeModel> data) {
            callback.onSuccess(data);
            // A null list throws here from addAll, after the caller's onSuccess has already run.
            attendees.addAll(data);
            flushPendingAttendees();
        }

        @Override
        public void onFailed(int errorCode, String errorMessage) {
            callback.onFailed(errorCode, errorMessage);
        }
    }
}
