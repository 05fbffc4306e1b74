package com.huawei.velsaren.presentation.view.activity;

import com.huawei.hwmfoundation.utils.VolumeChangeHelper;

public class InMeetingVolumeChangeListener implements VolumeChangeHelper.VolumeChangeListener {
    private final InMeetingActivity activity;

    public InMeetingVolumeChangeListener(InMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVolumeChanged(int currentVolume) {
        // The min-volume flag (the activity's isVolumeMin, as its VolumeListener keeps it) is set
        // when the volume equals the minimum exactly; the volume key state is then rechecked.
        activity.isVolumeMin = currentVolume == activity.minVolume;
        activity.checkRemoteControlKey();
    }

    @Override
    public void onVolumeMuted(boolean isMuted) {
        //not implement
    }
}
