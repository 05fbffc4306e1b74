/*
 * Routes bottom-tip events to the in-meeting presenter: tapping the tip refreshes the layout, and
 * a button tap hands its id to onHowlingMute.
 */
package app.meeting.listener;

import com.huawei.velsaren.presentation.view.component.BottomTips;

import prinovia.InMeetingPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class TipsListener implements BottomTips.TipsListener {
    public final InMeetingPresenter presenter;

    public TipsListener(InMeetingPresenter mInMeetingPresenter) {
        Intrinsics.checkNotNullParameter(mInMeetingPresenter, "mInMeetingPresenter");
        this.presenter = mInMeetingPresenter;
    }


    @Override
    public void onTipsClick() {
        presenter.refreshLayout();
    }

    @Override
    public void onButtonClick(int id) {
        // The button id is passed through unchanged.
        presenter.onHowlingMute(id);
    }
}
