// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.AddAttendeeList (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class AddAttendeeList {
    public int attendeeSize;
    public java.util.List<AttendeeBaseInfo> attendees;
    public AddAttendeeList() {
    }

    public java.util.List<AttendeeBaseInfo> getAttendees() {
        return attendees;
    }

    public void setAttendeeSize(int arg0) {
        this.attendeeSize = arg0;
    }

    public void setAttendees(java.util.List<AttendeeBaseInfo> arg0) {
        this.attendees = arg0;
    }
}
