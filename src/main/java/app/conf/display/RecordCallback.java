/*
 * Receives record-state changes together with the view and presenter.
 */
package app.conf.display;

import app.conf.view.ConfView;

public interface RecordCallback {
  void onRecordStateChanged(ConfView inMeetingView, InMeetingPresenter inMeetingPresenter);
}
