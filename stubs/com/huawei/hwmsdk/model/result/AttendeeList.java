// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.AttendeeList (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class AttendeeList {
    public java.util.List<AttendeeInfo> attendeeInfos;
    public int attendeeSize;
    public java.util.List<AttendeeBaseInfo> attendees;
    public AttendeeList() {
    }

    public java.util.List<AttendeeInfo> getAttendeeInfos() {
        return attendeeInfos;
    }

    public int getAttendeeSize() {
        return attendeeSize;
    }

    public java.util.List<AttendeeBaseInfo> getAttendees() {
        return attendees;
    }

    public AttendeeList setAttendeeInfos(java.util.List<AttendeeInfo> arg0) {
        this.attendeeInfos = arg0;
        return this;
    }

    public AttendeeList setAttendeeSize(int arg0) {
        this.attendeeSize = arg0;
        return this;
    }
}
