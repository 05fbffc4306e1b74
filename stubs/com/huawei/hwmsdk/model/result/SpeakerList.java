// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.SpeakerList (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class SpeakerList {
    public java.util.List<ConfSpeaker> speakers;
    public java.util.List<ConfSpeaker> getSpeakers() {
        return speakers;
    }
}
