/*
 * Handles taps on the top-bar speaker button: it restarts the toolbar's 5000 ms auto-hide and,
 * when a listener is set, calls its onHide.
 */
package com.huawei.velsaren.presentation.view.component;

import android.view.View;

public class SpeakerClickListener implements View.OnClickListener {

    private final ConfToolbar toolbar;

    /**
     * 扬声器点击监听
     *
     * @param confToolbar 界面
     */
    public SpeakerClickListener(ConfToolbar confToolbar) {
        this.toolbar = confToolbar;
    }

    @Override
    public void onClick(View view) {
        toolbar.scheduleAutoHide(5000);
        if (toolbar.listener != null) {
            toolbar.listener.onHide();
        }
    }
}
