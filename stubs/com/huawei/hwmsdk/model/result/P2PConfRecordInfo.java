// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.P2PConfRecordInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class P2PConfRecordInfo {
    public AttendeeBaseInfo callerInfo;
    public AttendeeBaseInfo calleeInfo;
    public com.huawei.hwmsdk.enums.CallType callType;
    public long startTime;
    public long startTimeStamp;
    public long endTime;
    public long endTimeStamp;
    public boolean isCallOut;
    public boolean isCallEstablished;
    public com.huawei.hwmsdk.enums.CallType getCallType() {
        return callType;
    }

    public AttendeeBaseInfo getCalleeInfo() {
        return calleeInfo;
    }

    public AttendeeBaseInfo getCallerInfo() {
        return callerInfo;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public boolean getIsCallEstablished() {
        return isCallEstablished;
    }

    public boolean getIsCallOut() {
        return isCallOut;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getStartTimeStamp() {
        return startTimeStamp;
    }
}
