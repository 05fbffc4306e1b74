package app.conf.display;

import android.content.res.Configuration;

/**
 * Implemented by ConfRecordHelperImpl, which PresenterFactoryImpl creates lazily: the recording
 * part of the in-meeting page.
 */
public interface ConfigurationListener {
    void init();

    void release();

    void returnConfInitData();

    void resetRecordRequestStatus();

    void onClickRecord();

    void onConfigurationChanged(Configuration newConfig);
}
