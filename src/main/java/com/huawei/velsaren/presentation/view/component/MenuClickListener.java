/*
 * Handles clicks on the camera, share, speaker and more toolbar buttons. Each click restarts the
 * toolbar's 5000 ms auto-hide, then, when a listener is set, maps the button id to one
 * ConfViewCallbacks call; other ids do nothing.
 */
package com.huawei.velsaren.presentation.view.component;

import android.view.View;

import com.huawei.hwmsdk.R;

import app.log3.CrashReporter;

public class MenuClickListener implements View.OnClickListener {
    private final ConfToolbar toolbar;

    public MenuClickListener(ConfToolbar confToolbar) {
        this.toolbar = confToolbar;
    }

    @Override
    public void onClick(View view) {
        toolbar.scheduleAutoHide(5000);

        if (toolbar.listener == null) {
            CrashReporter.reportNotice(ConfToolbar.getTAG(), "confToolbarButton clicked mListener is null");
            return;
        }

        int id = view.getId();
        if (id == R.id.velsaren_inmeeting_video_btn) {
            toolbar.listener.onCameraClick();
        } else if (id == R.id.velsaren_inmeeting_share_screen) {
            toolbar.listener.onDisconnected();
        } else if (id == R.id.velsaren_inmeeting_speaker_btn) {
            toolbar.listener.onHide();
        } else if (id == R.id.velsaren_inmeeting_more_btn) {
            // The more button passes itself, looked up in the toolbar, as the view to attach to.
            toolbar.listener.attachView(toolbar.findViewById(R.id.velsaren_inmeeting_more_btn));
        }
    }
}
