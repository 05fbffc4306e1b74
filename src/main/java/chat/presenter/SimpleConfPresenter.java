/*
 * Minimal in-meeting presenter that only wraps the view and allows the screenshot state to be
 * applied.
 */
package chat.presenter;

import app.conf.view.ConfBaseView;

import prinovia.InMeetingBasePresenter;

public class SimpleConfPresenter extends InMeetingBasePresenter {

    public SimpleConfPresenter(ConfBaseView view) {
        super(view);
    }

    @Override
    public boolean canApplyScreenShotState() {
        return true;
    }
}
