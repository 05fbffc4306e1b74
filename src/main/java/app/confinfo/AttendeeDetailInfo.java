/*
 * Extends the SDK AttendeeInfo with a reference to the AttendeeDetail it was built from, which
 * AttendeeDetail.toAttendeeInfo sets.
 */
package app.confinfo;

import com.huawei.hwmsdk.model.result.AttendeeInfo;

public class AttendeeDetailInfo extends AttendeeInfo{
    public AttendeeDetail detail;

    public AttendeeDetail getDetail() {
        return detail;
    }

    public AttendeeDetailInfo setDetail(AttendeeDetail detail) {
        this.detail = detail;
        return this;
    }
}
