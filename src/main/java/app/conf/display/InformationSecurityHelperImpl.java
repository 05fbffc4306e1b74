/*
 * Keeps the meeting view's screenshot permission in step with the conference's
 * screenshot-forbidden flag. The constructor only reads the flag, and the view changes only on
 * onResume or when the SDK callback reports a change. The callback fires only between addListener
 * and removeListener, and destroy drops the view so later updates log a warning and do nothing.
 */
package app.conf.display;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;

import app.conf.view.ConfView;
import app.dialog2.ConfUI;
import app.log3.CrashReporter;

// 信息防泄密
public class InformationSecurityHelperImpl implements InformationSecurityHelper {
  public ConfView meetingView;
  //防止截屏
  public boolean forbidScreenShots;
  /**
   * Kept as one final instance so removeListener unregisters the same object that addListener
   * registered.
   */
  public final ConfStateNotifyCallback confStateCallback = new ConfStateNotifyCallback() {

    @Override
    public void onConfForbiddenScreenShotsChanged(boolean isConfForbiddenScreenShots) {
      CrashReporter.reportInfo("InformationSecurity", " onConfForbiddenScreenShotsChanged forbidScreenShots: "
          + isConfForbiddenScreenShots);
      forbidScreenShots = isConfForbiddenScreenShots;
      updateForbiddenScreenShotsStatus();
    }
  };

  /**
   * The flag read here is not applied to the view until onResume or the first callback.
   */
  public InformationSecurityHelperImpl(ConfView meetingView) {
    this.meetingView = meetingView;
    //获取会议的截屏开关
    forbidScreenShots = NativeSDK.getConfStateApi().getConfForbiddenScreenShots();
    CrashReporter.reportInfo("InformationSecurity", " new InformationSecurityHelperImpl: " + InformationSecurityHelperImpl.this
        + " isConfForbiddenScreenShots: " + forbidScreenShots);
  }

  @Override
  public void removeListener() {
    CrashReporter.reportInfo("InformationSecurity", " removeListener ");
    NativeSDK.getConfStateApi().removeConfStateNotifyCallback(confStateCallback);
  }

  @Override
  public void addListener() {
    CrashReporter.reportInfo("InformationSecurity", " addListener ");
    NativeSDK.getConfStateApi().addConfStateNotifyCallback(confStateCallback);
  }

  /**
   * A forbidding conference always blocks screenshots. If the conference allows them and a third
   * party does not control screenshots, they are enabled. If the conference allows them and a
   * third party controls them, the view is left as it is.
   */
  private void updateForbiddenScreenShotsStatus() {
    if (forbidScreenShots || !ConfUI.getInstance().isThirdPartyControlScreenShot()) {
      CrashReporter.reportInfo("InformationSecurity", " updateForbiddenScreenShotsStatus isConfForbiddenScreenShots: "
          + forbidScreenShots);
      if (null == meetingView) {
        CrashReporter.reportWarning("InformationSecurity", " updateForbiddenScreenShotsStatus mInMeetingView is null ");
        return;
      }
      if (forbidScreenShots) {
        meetingView.preventScreenShot();
      } else {
        meetingView.enableScreenShot();
      }
    } else {
      CrashReporter.reportInfo("InformationSecurity",
          " updateForbiddenScreenShotsStatus conf is not forbid screenshots and third party control screen shot ");
    }
  }

  @Override
  public void onResume() {
    CrashReporter.reportInfo("InformationSecurity", " onResume ");
    updateForbiddenScreenShotsStatus();
  }

  /**
   * Clears only the view reference and leaves the SDK callback registered. Pair it with
   * removeListener.
   */
  @Override
  public void destroy() {
    meetingView = null;
  }
}
