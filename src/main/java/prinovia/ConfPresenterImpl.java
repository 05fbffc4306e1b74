/*
 * Concrete conference presenter that only hands its view to InMeetingBasePresenter.
 */
package prinovia;

import app.conf.view.ConfBaseView;

public class ConfPresenterImpl extends InMeetingBasePresenter {
    public ConfPresenterImpl(ConfBaseView view) {
        super(view);
    }
}
