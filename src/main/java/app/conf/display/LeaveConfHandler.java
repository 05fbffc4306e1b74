package app.conf.display;

import app.conf.view.ConfView;

/**
 * What the conference part of the in-meeting page does when the user asks to leave
 * (InMeetingPresenter.handleLeaveOrEnd). The presenter's default shows the leave-or-end dialog or
 * popup; the field holding it is public, so it can be replaced.
 */
public interface LeaveConfHandler {
    void onLeaveConf(ConfView view, InMeetingPresenter presenter);
}
