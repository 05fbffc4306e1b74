// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.AttendeeSizeInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class AttendeeSizeInfo {
    public int videoAttendeeSize;
    public int audioAttendeeSize;
    public int getAudioAttendeeSize() {
        return audioAttendeeSize;
    }

    public int getVideoAttendeeSize() {
        return videoAttendeeSize;
    }
}
