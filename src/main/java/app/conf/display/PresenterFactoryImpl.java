/*
 * Builds each in-meeting helper lazily, on the first call to its getter. All helpers receive the
 * same ConfView, and each getter then returns the cached instance. The fields are public, so
 * setting one to null makes the next getter call build a fresh helper.
 */
package app.conf.display;

import app.conf.view.ConfView;

public class PresenterFactoryImpl implements PresenterFactory {

  /**
   * Passed unchanged to every helper's constructor. It is final, so all helpers from one factory
   * share the same view.
   */
  public final ConfView meetingModel;
  public InformationSecurityHelper securityHelper;
  public ScreenShotGuard screenShotGuard;
  public PopupPagerController listenerHelper;
  public GalleryControl presenterHelper;
  public ProjectionPresenterContract projectionPresenter;
  /**
   * Declared with the concrete type, unlike the other fields, so code with field access can reach
   * members beyond EndProjectionView.
   */
  public ProjectionConfHelperImpl projectionConfHelper;
  public ConfActivityView recordHelper;
  public CallRecordView callbackHelper;
  public ConfigurationListener configurationListener;
  public ScreenShotGuardB shareHelper;
  public MeetingViewLifecycle apiBinding;

  public PresenterFactoryImpl(ConfView self) {
    this.meetingModel = self;
  }

  /**
   * Later calls return the cached instance, so listeners added through it and removed later act on
   * the same object.
   */
  @Override
  public InformationSecurityHelper getInformationSecurityHelper() {
    if (securityHelper == null) {
      securityHelper = new InformationSecurityHelperImpl(meetingModel);
    }
    return securityHelper;
  }

  @Override
  public ScreenShotGuard getScreenShotGuard() {
    if (this.screenShotGuard == null) {
      screenShotGuard = new DataShareHelper(meetingModel);
    }
    return this.screenShotGuard;
  }

  @Override
  public PopupPagerController getPopupPagerController() {
    if (listenerHelper == null) {
      listenerHelper = new InMeetingCommonHelper(meetingModel);
    }
    return listenerHelper;
  }

  @Override
  public GalleryControl getGalleryControl() {
    if (presenterHelper == null) {
      presenterHelper = new DeviceHelperImpl(meetingModel);
    }
    return this.presenterHelper;
  }

  @Override
  public ProjectionPresenterContract getProjectionPresenterContract() {
    if (projectionPresenter == null) {
      projectionPresenter = new WaitingRoomHelperImpl(meetingModel);
    }
    return projectionPresenter;
  }

  @Override
  public EndProjectionView getEndProjectionView() {
    if (projectionConfHelper == null) {
      projectionConfHelper = new ProjectionConfHelperImpl(meetingModel);
    }
    return projectionConfHelper;
  }

  /**
   * Creates InMeetingPresenter, which other classes here also treat as the presenter running
   * record and transfer actions.
   */
  @Override
  public ConfActivityView getConfActivityView() {
    if (recordHelper == null) {
      recordHelper = new InMeetingPresenter(meetingModel);
    }
    return recordHelper;
  }

  @Override
  public CallRecordView getCallRecordView() {
    if (callbackHelper == null) {
      callbackHelper = new CallHelperImpl(meetingModel);
    }
    return callbackHelper;
  }

  /**
   * Creates ConfRecordHelperImpl, which handles both recording actions and configuration changes.
   */
  @Override
  public ConfigurationListener getConfigurationListener() {
    if (configurationListener == null) {
      configurationListener = new ConfRecordHelperImpl(meetingModel);
    }
    return this.configurationListener;
  }

  @Override
  public ScreenShotGuardB getScreenShotGuardB() {
    if (shareHelper == null) {
      shareHelper = new ShareToolbarHelper(meetingModel);
    }
    return this.shareHelper;
  }

  @Override
  public MeetingViewLifecycle getMeetingViewLifecycle() {
    if (apiBinding == null) {
      apiBinding = new ShareHelperImpl(meetingModel);
    }
    return apiBinding;
  }
}
