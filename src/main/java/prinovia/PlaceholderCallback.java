/*
 * Callback whose constructor, release hook and restore hook all do nothing; it keeps no state.
 */
package prinovia;

import android.os.Bundle;

import app.conf.view.ViewHost;

public class PlaceholderCallback {
    public PlaceholderCallback(ViewHost viewHost) {
    }

    public void onRelease() {
    }

    public void onRestoreState(Bundle bundle) {
    }
}
