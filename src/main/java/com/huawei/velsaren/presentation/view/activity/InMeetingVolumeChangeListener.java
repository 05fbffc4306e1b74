package com.huawei.velsaren.presentation.view.activity;

import com.huawei.hwmfoundation.utils.VolumeChangeHelper;

public class InMeetingVolumeChangeListener implements VolumeChangeHelper.VolumeChangeListener {
    private final InMeetingActivity activity;

    public InMeetingVolumeChangeListener(InMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVolumeChanged(int currentVolume) {
        // Volume counts as full only when it equals the maximum exactly; the volume key state is
        // then rechecked.
        InMeetingActivity.setVolumeFull(activity, currentVolume == InMeetingActivity.getMaxVolume(activity));
        InMeetingActivity.checkVolumeKey(activity);
    }

    @Override
    public void onVolumeMuted(boolean isMuted) {
        //not implement
    }
}
