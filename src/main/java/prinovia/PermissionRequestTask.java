/*
 * Runnable that requestPermissionType hands to the presenter's requestPermission: running it asks
 * for its single permission type through startPermissionRequest, and that type string doubles as
 * its log tag.
 */
package prinovia;

import androidx.annotation.NonNull;

import conference.model.LoggableRunnable;

public class PermissionRequestTask extends LoggableRunnable {
    private final InMeetingPresenter presenter;
    private final String permissionType;

    public PermissionRequestTask(InMeetingPresenter presenter, String requestType) {
        this.presenter = presenter;
        this.permissionType = requestType;
    }

    @NonNull
    @Override
    public String getLogTag() {
        return permissionType;
    }

    @Override
    public void run() {
        presenter.startPermissionRequest(permissionType);

    }
}
