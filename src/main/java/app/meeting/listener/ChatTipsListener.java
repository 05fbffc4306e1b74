/*
 * Forwards a tap on the bottom chat tip to the in-meeting presenter, first marking the UI inactive
 * and then animating it out.
 */
package app.meeting.listener;

import com.huawei.velsaren.presentation.view.component.BottomChatTips;

import prinovia.InMeetingPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class ChatTipsListener implements BottomChatTips.ChatTipsListener {
    public final InMeetingPresenter presenter;

    public ChatTipsListener(InMeetingPresenter mInMeetingPresenter) {
        // Rejects a null presenter at construction.
        Intrinsics.checkNotNullParameter(mInMeetingPresenter, "mInMeetingPresenter");
        this.presenter = mInMeetingPresenter;
    }

    @Override
    public void onChatPopClick() {
        presenter.setUiActive(false);
        presenter.animateOut();
    }
}
