/*
 * Callback that receives the SDK AttendeeInfo for one clicked attendee.
 */
package conf.contact;

import com.huawei.hwmsdk.model.result.AttendeeInfo;

public interface AttendeeClickListener {
    void onAttendeeClick(AttendeeInfo info);
}
