/*
 * Hands out the helpers used by one in-meeting view, each through its own interface. Callers ask
 * for a helper when needed instead of building it themselves.
 */
package app.conf.display;

public interface PresenterFactory {

  InformationSecurityHelper getInformationSecurityHelper();

  ScreenShotGuard getScreenShotGuard();

  PopupPagerController getPopupPagerController();

  GalleryControl getGalleryControl();

  ProjectionPresenterContract getProjectionPresenterContract();

  EndProjectionView getEndProjectionView();

  ConfActivityView getConfActivityView();

  CallRecordView getCallRecordView();

  ConfigurationListener getConfigurationListener();

  ScreenShotGuardB getScreenShotGuardB();

  MeetingViewLifecycle getMeetingViewLifecycle();
}
