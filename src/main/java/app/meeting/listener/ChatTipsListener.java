package app.meeting.listener;

import com.huawei.velsaren.presentation.view.component.BottomChatTips;

import prinovia.InMeetingPresenter;

import uu.l_2;

public final class ChatTipsListener implements BottomChatTips.ChatTipsListener {
    public final InMeetingPresenter presenter;

    public ChatTipsListener(InMeetingPresenter mInMeetingPresenter) {
        l_2.g(mInMeetingPresenter, "mInMeetingPresenter");
        this.presenter = mInMeetingPresenter;
    }

    /**
     * Visibility is set to false through the presenter first, and only then is the chat panel
     * opened.
     */
    @Override
    public void onChatPopClick() {
        presenter.setVisible2(false);
        presenter.showChatPanel();
    }
}
