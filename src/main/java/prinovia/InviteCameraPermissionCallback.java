/*
 * Permission callback for the ordinary camera invitation. A grant logs and calls the presenter's
 * openCamera2, which shows a failure tip instead when the camera is locked. A denial only logs a
 * warning.
 */
package prinovia;

import app.log3.CrashReporter;

import com.privira.base.utils.PermissionCallback;

public class InviteCameraPermissionCallback implements PermissionCallback {
    public final InMeetingBasePresenter presenter;

    public InviteCameraPermissionCallback(InMeetingBasePresenter presenter) {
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
