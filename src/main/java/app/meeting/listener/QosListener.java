/*
 * Refreshes the in-meeting video page through the presenter each time the quality-of-service panel
 * is closed; the constructor rejects a null presenter.
 */
package app.meeting.listener;

import com.huawei.velsaren.presentation.view.component.ConfQos;

import prinovia.InMeetingPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class QosListener implements ConfQos.OnCloseListener {
    public final InMeetingPresenter presenter;

    public QosListener(InMeetingPresenter mInMeetingPresenter) {
        Intrinsics.checkNotNullParameter(mInMeetingPresenter, "mInMeetingPresenter");
        this.presenter = mInMeetingPresenter;
    }

    @Override
    public void onClose() {
        presenter.refreshVideoPage();
    }
}
