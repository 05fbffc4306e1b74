/*
 * Reads local and cloud recording state and the local recording permission from NativeSDK and maps
 * them to view IDs and display strings. It also gates callbacks on conference and
 * InMeetingActivity presence. Missing record info counts as stopped, and a missing mode gives -1
 * or empty text. Both run helpers post to the main thread, check their conditions there, and after
 * running the callback set the pending-transcript flag and refresh the float window's invite
 * visibility.
 */
package app.avatar;

import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ClientRecordMode;
import com.huawei.hwmsdk.enums.CloudRecordState;
import com.huawei.hwmsdk.enums.LocalRecordState;
import com.huawei.hwmsdk.model.result.CloudRecordInfo;
import com.huawei.hwmsdk.model.result.LocalRecordInfo;

import app.util3.DeviceUtil;
import app.conference.util.AppUtils;
import app.router.ActivityTracker;
import app.dao.holder.MainThreadHandler;
import app.dialog2.ConfUIConfig;
import floatwindow.FloatWindowManager;

public class RecordStateUtil {
  /* 权限选项资源 id*/
  public static int getRecordPermissionResId(ClientRecordMode mode) {
    if (mode == null) {
      // Null and any unlisted mode both give -1, so callers must check for -1 before using it as a
      // view ID.
      return -1;
    }
    int resId = -1;
    switch (mode) {
      case ALLOW_ALL_ATTENDEE:
        resId = R.id.velsaren_prinovia_local_record_allow_all_attendee;
        break;
      case ALLOW_PART_ATTENDEE:
        resId = R.id.velsaren_prinovia_local_record_allow_part_attendee;
        break;
      case ALLOW_ONLY_CHAIR:
        resId = R.id.velsaren_prinovia_local_record_allow_only_chair;
        break;
      default:
        break;
    }
    return resId;
  }

  public static CloudRecordState getCloudRecordState() {
    // Without cloud record info the state stays STOPPED, so isCloudRecording returns false.
    CloudRecordState cloudRecordState = CloudRecordState.CLOUD_RECORD_STOPPED;
    CloudRecordInfo confCloudRecord = NativeSDK.getConfStateApi().getConfCloudRecord();
    if (confCloudRecord != null) {
      cloudRecordState = confCloudRecord.getCloudRecordState();
    }
    return cloudRecordState;
  }

  public static boolean isCloudRecording() {
    return getCloudRecordState() == CloudRecordState.CLOUD_RECORD_RUNNING;
  }

  public static LocalRecordState getLocalRecordState() {
    LocalRecordState localRecordState = LocalRecordState.LOCAL_RECORD_STOPPED;
    LocalRecordInfo localRecordInfo = NativeSDK.getConfStateApi().getConfLocalRecord();
    if (localRecordInfo != null) {
      localRecordState = localRecordInfo.getLocalRecordState();
    }
    return localRecordState;
  }

  /**
   * 获取本地记录权限文本
   *
   * @return 权限文本
   */
  public static String getLocalRecordPermissionText() {
    // The empty string is returned for missing info, a null mode, and any unlisted mode.
    String permissionText = "";
    LocalRecordInfo localRecordInfo = NativeSDK.getConfStateApi().getConfLocalRecord();
    if (localRecordInfo == null) {
      return permissionText;
    }
    ClientRecordMode mode = localRecordInfo.getClientRecMode();
    if (mode == null) {
      return permissionText;
    }
    switch (mode) {
      case ALLOW_ALL_ATTENDEE:
        permissionText = AppUtils.getContext().getString(R.string.velsaren_record_everyone);
        break;
      case ALLOW_PART_ATTENDEE:
        permissionText = AppUtils.getContext().getString(R.string.velsaren_record_partuser);
        break;
      case ALLOW_ONLY_CHAIR:
        permissionText = AppUtils.getContext().getString(R.string.velsaren_record_onlyone);
        break;
      default:
        break;
    }
    return permissionText;
  }

  public static boolean isLocalRecording() {
    return getLocalRecordState() == LocalRecordState.LOCAL_RECORD_RUNNING;
  }

  /**
   * 是否正在录制
   * 
   * @return 是否正在录制
   */
  public static boolean isRecording() {
    // Local recording is checked first; either one running gives true.
    return isLocalRecording() || isCloudRecording();
  }

  public static void resetConfRecordState() {
    // Marks a transcript as pending and then refreshes the invite controls of the float window.
    ConfUIConfig.getInstance().setPendingTranscript(true);
    FloatWindowManager.getInstance().refreshInviteOperateVisibility();
  }

  /**
   * 如果在会中且有会中界面则运行
   * 
   * @param runnable runnable
   */
  public static void runIfInConfAndActivity(final Runnable runnable) {
    MainThreadHandler.getInstance().post(() -> {
      // Both conditions are read on the main thread when the post runs, not when it is queued; if
      // either fails, the callback is dropped.
      boolean hasInConfActivity =
          ActivityTracker.containsActivity(InMeetingActivity.class.getSimpleName());
      boolean inConf = NativeSDK.getConfMgrApi().isInConf();
      if (hasInConfActivity && inConf) {
        runnable.run();
        boolean isAppAlive = DeviceUtil.isAppAlive(AppUtils.getApplication());
        boolean isNotPresenter = !ConfUIConfig.getInstance().isLocalShare();
        // The two branches reduce to: reset unless the app is alive and the local user is sharing.
        // For example, alive and presenting gives no reset; not alive gives a reset whatever the
        // share state.
        if (isAppAlive && isNotPresenter) {
          resetConfRecordState();
        } else if (!isAppAlive) {
          resetConfRecordState();
        }
      }
    });

  }

  /**
   * 如果会中且没有会中界面则运行
   * 
   * @param runnable runnable
   */
  public static void runIfNotInActivity(final Runnable runnable) {
    MainThreadHandler.getInstance().post(() -> {
      // Despite its name, hasInConfActivity holds the negation, true when InMeetingActivity is not
      // tracked.
      boolean hasInConfActivity =
          !ActivityTracker.containsActivity(InMeetingActivity.class.getSimpleName());
      boolean inConf = NativeSDK.getConfMgrApi().isInConf();
      if (hasInConfActivity && inConf) {
        runnable.run();
        // Unlike runIfInConfAndActivity, the reset here always follows the callback.
        resetConfRecordState();
      }
    });

  }

}
