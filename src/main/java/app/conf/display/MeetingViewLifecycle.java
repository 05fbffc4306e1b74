package app.conf.display;

import android.content.Intent;

/**
 * Lifecycle steps delivered to a meeting view, including new intents.
 */
public interface MeetingViewLifecycle {
    void onCreate();

    void onResume();

    void destroy();

    void onPause();

    void onNewIntent(Intent intent);

    void onStop();

    void onRestart();
}
