package app.conf.display;

import android.content.Intent;

/**
 * The share part of the in-meeting page (ShareHelperImpl), including the share intent.
 */
public interface MeetingViewLifecycle {
    void addListeners();

    void removeListeners();

    void onClickShare();

    void onClickStartScreenShare();

    void startShareWithIntent(Intent data);

    void onAskedToShareAux();

    void handleStopScreenShare();

    void destroy();
}
