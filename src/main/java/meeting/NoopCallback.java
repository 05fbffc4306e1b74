/*
 * Shared SimpleCallback singleton that forwards errors and progress to EventReporter and calls
 * ShareToImAction.callEmpty on success. Each report passes this instance as its first argument.
 */
package meeting;

import com.privira.base.model.SimpleCallback;

import app.report.EventReporter;
import meeting.ShareToImItem.ShareToImAction;

public final class NoopCallback implements SimpleCallback {

    public static final NoopCallback INSTANCE = new NoopCallback();

    @Override
    public void onError(String code, String msg) {
        EventReporter.reportEvent(this, code, msg);
    }

    @Override
    public final void onSuccess() {
        ShareToImAction.callEmpty();
    }


    @Override
    public void onProgress(int progress, String msg) {
        EventReporter.reportEventCode(this, progress, msg);
    }

}
