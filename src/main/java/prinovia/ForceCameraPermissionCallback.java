/*
 * Permission callback for the forced camera invitation. A grant logs and asks the presenter to
 * open the camera, and openCamera2 still honours the camera lock. A denial only logs a warning.
 */
package prinovia;

import app.log3.CrashReporter;

import com.privira.base.utils.PermissionCallback;

public class ForceCameraPermissionCallback implements PermissionCallback {
    public final InMeetingBasePresenter presenter;

    public ForceCameraPermissionCallback(InMeetingBasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onGrant() {
        CrashReporter.reportInfo(InMeetingBasePresenter.getTag(), "checkAndRequestPermission onGrant");
        presenter.openCamera2();
    }

    @Override
    public void onDeny() {
        CrashReporter.reportWarning(InMeetingBasePresenter.getTag(), "checkAndRequestPermission onDeny");
    }
}
