package com.huawei.cloudlink.router.routermap;

import java.util.HashMap;

public class RouterBinding_1740663170880 {
    public RouterBinding_1740663170880() {

    }

    /**
     * Returns a raw HashMap of String keys to String class names. Keys are whole strings that
     * include the query part, so a lookup with get needs the full route text, for example
     * conf?action=inmeeting with the same spelling and case.
     */
    public HashMap bind(){
        HashMap hashMap = new HashMap();
        hashMap.put("cloudlink://hwmeeting/conf?action=confparticipant", "com.huawei.velsaren.presentation.view.activity.ParticipantActivity");
        hashMap.put("cloudlink://hwmeeting/cameradirection", "com.huawei.velsaren.presentation.view.activity.CameraDirectionActivity");
        hashMap.put("cloudlink://hwmeeting/conf?action=inmeeting", "com.huawei.velsaren.presentation.view.activity.InMeetingActivity");
        hashMap.put("cloudlink://hwmeeting/conf?action=subtitlesRecord", "com.huawei.velsaren.presentation.view.activity.SubtitlesRecordActivity");
        hashMap.put("cloudlink://hwmeeting/conf?action=phoneverifyinput", "com.huawei.velsaren.presentation.view.activity.PhoneVerifyInputActivity");
        hashMap.put("cloudlink://hwmeeting/conf?action=transferchairparticipant", "com.huawei.velsaren.presentation.view.activity.TransferChairParticipantActivity");
        hashMap.put("cloudlink://hwmeeting/conf?action=virtualbg", "com.huawei.velsaren.presentation.view.activity.NorneRioActivity");
        hashMap.put("cloudlink://hwmeeting/conf?action=phoneverification", "com.huawei.velsaren.presentation.view.activity.PhoneVerificationActivity");
        hashMap.put("cloudlink://hwmeeting/conf?action=languagechannel", "com.huawei.velsaren.presentation.view.activity.LanguageChannelActivity");
        // Not every key uses the conf?action form; this one, cameradirection and networkdetection
        // are bare paths under hwmeeting.
        hashMap.put("cloudlink://hwmeeting/subtitlesetting", "com.huawei.velsaren.presentation.view.activity.SubtitleSettingActivity");
        hashMap.put("cloudlink://hwmeeting/conf?action=webinarconfparticipant", "com.huawei.velsaren.presentation.view.activity.WebinarParticipantActivity");
        hashMap.put("cloudlink://hwmeeting/networkdetection", "com.huawei.velsaren.presentation.view.activity.NetworkDetectionActivity");
        hashMap.put("cloudlink://hwmeeting/conf?action=prinovia", "com.huawei.velsaren.presentation.view.activity.PrinoViaActivity");
        // This entry points to a chat activity outside the velsaren package.
        hashMap.put("cloudlink://hwmeeting/conf?action=confmsg", "com.huawei.hwmchat.view.activity.ConfMsgActivity");


        return hashMap;
    }
}
