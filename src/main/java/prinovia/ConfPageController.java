/*
 * Presenter for a plain conference view that hands the view to InMeetingBasePresenter and leaves
 * pause, resume and cleared hooks empty.
 */
package prinovia;

import app.conf.view.PlainConfView;

public class ConfPageController extends InMeetingBasePresenter {

    public ConfPageController(PlainConfView view) {
        super(view);
    }


    @Override
    public void onPause() {

    }

    @Override
    public void onResume2() {

    }

    @Override
    public void onCleared() {

    }

    @Override
    public void unregisterCallbacks() {
        super.unregisterCallbacks();
    }
}
