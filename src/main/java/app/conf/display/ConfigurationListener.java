package app.conf.display;

import android.content.res.Configuration;

/**
 * Implemented by ConfRecordHelperImpl, which PresenterFactoryImpl creates lazily.
 */
public interface ConfigurationListener {
    void onStop();

    void onStart();

    void onResume();

    void onHide();

    void onShow();

    void onConfigurationChanged(Configuration newConfig);
}
