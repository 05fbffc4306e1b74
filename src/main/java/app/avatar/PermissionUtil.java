/*
 * Requests Android runtime permissions and shows the dialogs that go with them. A request enters
 * through requestPermission or requestPermissionWithFallback and is expanded into one or more
 * permission strings. Each string goes through requestPermissions, which grants at once, shows an
 * in-app settings dialog first, or runs the system request behind a delayed progress dialog. The
 * system result comes back through handlePermissionResult, which picks an outcome by request code
 * and re-checks the live permission state. The shared showedDialogs list tracks open settings
 * dialogs, so a new dialog for a permission replaces the one already shown; a separate path
 * handles a pop-up front camera by opening it and watching a content provider.
 */
package app.avatar;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.ContentObserver;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;

import com.huawei.hwmsdk.R;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;

import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;
import app.dialog3.ButtonConfig;
import app.dialog3.TipsType;
import app.device.RomUtils;
import app.device.VivoCameraHelper;
import dialog.InMeetingTopDialog;
import event.PermissionCancelEvent;
import app.dao.holder.Injection;
import app.dao.holder.MainThreadHandler;
import app.meeting.listener.ConfirmListener;
import app.log3.CrashReporter;
import conference.model.AccountInfo;
import conference.model.PermissionDialogModel;
import com.privira.base.utils.PermissionCallback;
import permission2.PermissionChecker;
import permission2.PermissionHelper;
import permission2.PermissionState;
import velsaren.ui.PermissionDialogStrings;
import app.router.ActivityTracker;
import app.dialog2.ConfUI;
import app.util3.DeviceUtil;
import app.util3.PreferenceUtils;
import app.util3.SdkRouter;
import ui.dialog.CheckBoxDialog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PermissionUtil {
    public static final String TAG = "PermissionUtil";

    /**
     * Holds the settings dialogs that are currently open, each stored with its permission string.
     * Entries are added in showPermissionDialog and removed when their dialog is dismissed or
     * replaced by a newer one for the same permission.
     */
    public static final List<PermissionDialogModel> showedDialogs = new ArrayList<>();

    /**
     * Requests the queued permissions one after another. It polls the head, requests it, and
     * recurses on the same queue from that request's callback, so each request starts only after
     * the previous one has answered. The caller's callback fires once per permission; for example,
     * three queued permissions give three onGrant/onDeny calls. The queue is consumed as the chain
     * runs.
     */
    public static void requestNextPermission(
            final Activity activity,
            final boolean showSettingDialog,
            final PermissionCallback callback,
            final int requestCode,
            final Queue<String> permissions) {
        final String permission = permissions.poll();
        // A null poll means the queue is empty and ends the chain. An empty-string entry also ends
        // it, and any later entries are then never requested.
        if (TextUtils.isEmpty(permission)) {
            return;
        }

        requestPermissions(
                activity,
                permission,
                requestCode,
                showSettingDialog,
                new PermissionCallback() {
                    private void continuePermissionRequest() {
                        requestNextPermission(activity, showSettingDialog, callback, requestCode, permissions);
                    }

                    @Override
                    public void onDeny() {
                        CrashReporter.reportWarning(
                                TAG, "pollPermission, permission is onDeny:" + permission);
                        // The caller hears about the denial before the next permission is
                        // requested, and a denial does not stop the chain.
                        callback.onDeny();
                        continuePermissionRequest();
                    }

                    @Override
                    public void onGrant() {
                        CrashReporter.reportInfo(
                                TAG, "pollPermission, permission is onGrant:" + permission);
                        callback.onGrant();
                        continuePermissionRequest();
                    }
                });
    }

    /**
     * Grants only when every state in the map is GRANT; any other state, including a null value,
     * leads to a deny. An empty map has nothing to deny, so it grants. For example, {CAMERA:
     * GRANT, RECORD_AUDIO: DENY} gives onDeny.
     */
    public static void dispatchAllGranted(Map<String, PermissionState> permissionStates,
            PermissionCallback callback) {
        boolean anyDenied = false;
        for (PermissionState state : permissionStates.values()) {
            if (state != PermissionState.GRANT) {
                anyDenied = true;
                break;
            }
        }
        if (anyDenied) {
            callback.onDeny();
        } else {
            callback.onGrant();
        }
    }

    /**
     * Matches by reference rather than equals and removes every entry holding that dialog.
     * Removing through the iterator keeps the loop from failing with a concurrent modification
     * error.
     */
    public static void removeShowedDialog(Dialog dialog) {
        CrashReporter.reportInfo(TAG, " removeShowedDialog dialog : " + dialog);
        for (Iterator<PermissionDialogModel>it = showedDialogs.iterator();it.hasNext();) {
            PermissionDialogModel permissionDialogModel = it.next();
            if (permissionDialogModel.getDialog() == dialog) {
                it.remove();
            }
        }
    }

    /**
     * Entry point for a permission type. It resolves the request code and expands the type into
     * concrete permission strings. A single string goes straight to requestPermissions; several go
     * through the queue in requestNextPermission. A null activity or callback returns without
     * calling back.
     */
    public static void requestPermission(
            final Activity activity,
            final String type,
            final int requestCode,
            final boolean showSettingDialog,
            final PermissionCallback callback) {
        CrashReporter.reportInfo(TAG, "call requestPermission. type: " + type);
        try {
            if (activity == null || callback == null) {
                CrashReporter.reportWarning(
                        TAG, " requestPermission activity or clpPermissionGrentListener is null ");
                return;
            }

            final int requestCodeResult;
            if (requestCode == 0) {
                // requestCode为0时则按type取值
                requestCodeResult = PermissionHelper.getRequestCode(type);
            } else {
                requestCodeResult = requestCode;
            }
            final String[] permissions = PermissionHelper.filterPermissions(activity, type);
            // When the helper returns no array, the type string itself is treated as the one
            // permission to request.
            final String[] realPermissions = permissions != null ? permissions :
                    new String[]{type};

            final String[] result;
            // For STORAGE_PERMISSION only the first filtered permission is requested, so this type
            // takes the single-permission path.
            if (TextUtils.equals("STORAGE_PERMISSION", type)) {
                result = new String[] { realPermissions[0] };
            } else {
                result = realPermissions;
            }

            // With one permission the callback gets a single answer; with more,
            // requestNextPermission answers once per permission.
            if (result.length == 1) {
                requestPermissions(
                        activity,
                        result[0],
                        requestCodeResult,
                        showSettingDialog,
                        callback);
            } else {
                final Queue<String> permissionQueue = new LinkedList<>();
                for (final String perm : result) {
                    permissionQueue.offer(perm);
                }
                requestNextPermission(activity, showSettingDialog, callback, requestCodeResult, permissionQueue);
            }
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from the helpers is only logged, and in that case the
            // callback is never called.
            CrashReporter.reportWarning(TAG, e.toString());
        }
    }

    /**
     * Runs the request on the activity that ActivityTracker reports as resumed, and denies at once
     * when there is none. The type goes straight to requestPermissions, skipping the expansion and
     * request-code lookup that requestPermission performs, so a requestCode of 0 stays 0.
     */
    public static void requestPermissionOnTopActivity(
            final String type,
            final int requestCode,
            final boolean showSettingDialog,
            final PermissionCallback callback) {
        Activity cur = ActivityTracker.getInstance().getResumeActivity();
        if (cur == null) {
            callback.onDeny();
            CrashReporter.reportWarning(TAG, "no activity found");
            return;
        }

        requestPermissions(
                cur,
                type,
                requestCode,
                showSettingDialog,
                callback);
    }

    /**
     * Runs the system request and measures how long it took, so a denial can be told apart by how
     * fast it came back. A grant is passed straight on to the caller.
     */
    public static void requestPermissionWithTiming(
            final Activity activity,
            final String perm,
            final int requestCode,
            final boolean showSettingDialog,
            final PermissionCallback callback) {
        final long requestPermissionStart = System.currentTimeMillis();
        requestPermissionWithProgress(activity, perm, requestCode, new PermissionCallback() {
            @Override
            public void onGrant() {
                callback.onGrant();
            }

            @Override
            public void onDeny() {
                if (showSettingDialog) {
                    final long requestPermissionEnd = System.currentTimeMillis();
                    long requestPermissionCostTime = requestPermissionEnd - requestPermissionStart;

                    // Only a denial that arrives less than 500 ms after the request started opens
                    // the settings dialog. For example, a denial after 120 ms shows it, while one
                    // after 3000 ms only logs the time. In both cases the caller's onDeny still
                    // runs afterwards.
                    if (500 > requestPermissionCostTime) {
                        showSettingDialogWithSystemListener(activity, perm, requestCode);
                    }
                    CrashReporter.reportInfo(TAG, "call requestPermissionCostTime:"
                            + requestPermissionCostTime);
                }

                callback.onDeny();
            }
        });
    }

    /**
     * Picks the route for one permission string. A type accepted by the helper's checkPermissions
     * is granted without asking. When PermissionChecker says the settings dialog should be shown,
     * the user sees that dialog first; otherwise the system request runs directly. An
     * IllegalArgumentException is logged and the callback is not called.
     */
    public static void requestPermissions(
            final Activity activity,
            final String permissionType,
            final int requestCode,
            final boolean showSettingDialog,
            final PermissionCallback callback) {
        CrashReporter.reportInfo(TAG, "call requestPermissions");
        try {
            if (isPermissionIgnored(permissionType)) {
                callback.onGrant();
                return;
            }
            if (PermissionChecker.shouldShowSettingDialog(activity, permissionType)) {
                showSettingDialogThenRequest(activity, permissionType, requestCode, showSettingDialog,
                        callback);
            } else {
                requestPermissionWithTiming(
                        activity,
                        permissionType,
                        requestCode,
                        showSettingDialog,
                        callback);
            }
        } catch (IllegalArgumentException e) {
            CrashReporter.reportWarning(TAG, e.toString());
        }
    }

    /**
     * Starts the system request and prepares a progress dialog for it. The result goes to
     * handlePermissionResult with showSettingDialog set to false, so any branch there that reads
     * that flag acts as if no settings dialog was wanted.
     */
    public static void requestPermissionWithProgress(final Activity activity,
            final String type,
            final int requestCode,
            final PermissionCallback permissionCallback) {
        // Kept in a one-element array so the result lambda can clear it. The delayed show checks
        // for null, which is how it learns that the result has already arrived.
        final InMeetingTopDialog[] progressDialog = {createProgressDialog(activity, type)};

        PermissionChecker.with(activity)
                .permission(type)
                .requestCode(requestCode)
                .request((permissions, code) -> {
                    CrashReporter.reportInfo(TAG, "request permission on grant:"
                            + permissions.toString()
                            + " requestCode:" + code);
                    // The dialog is dismissed even if it was never shown, then cleared so the
                    // pending 500 ms task skips showing it.
                    progressDialog[0].dismiss();
                    progressDialog[0] = null;
                    handlePermissionResult(activity, false, permissions, code, permissionCallback);
                });

        // The progress dialog only appears if the system request has not answered within 500 ms
        MainThreadHandler.getInstance().postDelayed
                (() -> {
                    if (progressDialog[0] != null) {
                        progressDialog[0].show();
                    }
                }, 500);
    }

    /**
     * Stores the never-show choice in the mjet_preferences file under
     * never_show_dialog_permission_ followed by the permission string. shouldSkipSettingDialog
     * reads the same key, so the two keys must stay in step.
     */
    public static void saveNeverShowDialog(String perm,  boolean result) {
        PreferenceUtils.saveBooleanValue(
                "mjet_preferences",
                "never_show_dialog_permission_" + perm,
                result,
                AppUtils.getApplication());
    }

    /**
     * Shows the microphone settings dialog and returns it, or returns null for a null activity.
     * With isMute true, the title and text come from the RECORD_AUDIO description strings;
     * otherwise both are formatted with the audio permission name. Confirming opens the app's
     * system settings page with request code 0.
     */
    public static Dialog showAudioPermissionSettingDialog(final Activity activity,
            boolean isMute) {
        if (activity == null) {
            CrashReporter.reportInfo(TAG, "showAudioPermissionSettingDialog activity is null.");
            return null;
        }
        AccountInfo info = buildPermissionDialogInfo(Manifest.permission.RECORD_AUDIO);
        String title = info.getFirst();
        String tips = info.getSecond();

        if (!isMute) {
            //如果不是取消静音权限弹框，需要用新的文字
            title = String
                    .format(Locale.getDefault(), AppUtils.getContext().getString(R.string.velsaren_system_permission_dialog_title),
                            AppUtils.getContext().getString(R.string.velsaren_permission_audio));
            tips = String
                    .format(Locale.getDefault(), AppUtils.getContext().getString(R.string.velsaren_unmute_system_permission_dialog_content),
                            AppUtils.getContext().getString(R.string.velsaren_permission_audio));
        }

        return showPermissionDialog(activity, 0, title, tips, Manifest.permission.RECORD_AUDIO,
                createSystemSettingsListener(activity, 0));
    }

    /**
     * Shows a cancel / go-to-settings dialog for perm, first dismissing and dropping any dialog
     * still open for the same permission so only the newest one remains. Either button dismisses
     * the dialog, saves the checkbox state when there is a checkbox, and notifies the listener. It
     * then posts a PermissionCancelEvent with requestCode (true for cancel, false for confirm) and
     * reports a click event. Returns null when the factory creates no dialog.
     */
    public static Dialog showPermissionDialog(
            @NonNull final Activity activity, final int requestCode, final String title, final String content,
            final String perm, ConfirmListener listener) {
        CrashReporter.reportInfo(TAG, " showDialog requestCode : " + requestCode + " , perm : " + perm);
        Dialog curShowedDialog = getShowedDialog(perm);
        if (curShowedDialog != null) {
            curShowedDialog.dismiss();
            // The entry is removed here and again by the old dialog's dismiss listener; the second
            // removal simply finds no entry.
            removeShowedDialog(curShowedDialog);
        }
        ButtonConfig.ButtonClickCallback cancelCallback = (dialog, button, position) -> {
            dialog.dismiss();
            if (dialog instanceof  CheckBoxDialog) {
                saveNeverShowDialog(perm, ((CheckBoxDialog)dialog).isChecked());
            }
            if (listener != null) {
                listener.onCancel();
            }
            EventBus.getDefault().post(new PermissionCancelEvent(true, requestCode));
            reportNoSystemPermissionEvent("no_system_permission_cancel", perm);
        };
        ButtonConfig.ButtonClickCallback confirmCallback = (dialog, button, position) -> {
            dialog.dismiss();
            if (dialog instanceof  CheckBoxDialog) {
                saveNeverShowDialog(perm, ((CheckBoxDialog)dialog).isChecked());
            }
            if (listener != null) {
                listener.onConfirm();
            }
            EventBus.getDefault().post(new PermissionCancelEvent(false, requestCode));
            reportNoSystemPermissionEvent("no_system_permission_go_setting", perm);
        };

        Dialog dialog = null;
        String cancel = AppUtils.getContext().getString(R.string.velsaren_cancel_text);
        String go = AppUtils.getContext().getString(R.string.velsaren_system_permission_dialog_go_setting);
        // Only BLUETOOTH_CONNECT gets the variant with a checkbox message, which makes it the only
        // permission whose buttons save a never-show choice.
        if (isBluetoothConnectPermission(perm)) {
            String tips = AppUtils.getContext().getString(R.string.velsaren_checkbox_message_permission_tips);
            dialog = ConfUI.getDialogFactory()
                    .createConfirmDialog(title, content, tips, -1, false, cancel, go, cancelCallback,
                            confirmCallback, activity);
        } else {
            dialog = ConfUI.getDialogFactory()
                    .createConfirmDialog(title, content, cancel, cancelCallback,
                            go, confirmCallback, activity);
        }

        CrashReporter.reportInfo(TAG, " showDialog create new dialog : " + dialog);
        if (dialog != null) {
            PermissionDialogModel permissionDialogModel = new PermissionDialogModel(perm, dialog);
            showedDialogs.add(permissionDialogModel);
            Dialog finalDialog1 = dialog;
            // The list entry lives as long as the dialog is showing; any dismissal, by button or
            // otherwise, removes it.
            dialog.setOnDismissListener(dialog1 -> {
                removeShowedDialog(finalDialog1);
            });
        }
        return dialog;
    }

   /**
    * Builds the title and text for perm from PermissionDialogStrings and shows the dialog. The
    * title is the format string at index 0 of the title entry, filled with the string at index 1;
    * the text is index 1 of the description entry. If the user chose never to see it again, the
    * listener gets onCancel. If either string entry is missing, the method returns without
    * notifying the listener.
    */
   public static void showPermissionSettingDialog(Activity activity,
           final String perm,
           int requestCode,
           final ConfirmListener listener) {
        CrashReporter.reportInfo(TAG, "showPermissionSettingDialog ENTER");

        if (activity == null) {
            return;
        }
        if (shouldSkipSettingDialog(perm)) {  //已经选了不再提示,直接返回
            CrashReporter.reportInfo(TAG, "do not show permission dialog again：" + perm);
            if (listener != null) {
                listener.onCancel();
            }
            return;
        }
        int[] permissionTitle = PermissionDialogStrings.permissionTitles.get(perm);
        int[] permissionDescription = PermissionDialogStrings.permissionDescriptions.get(perm);
        if (permissionTitle == null || permissionDescription == null) {
            CrashReporter.reportWarning(TAG, "perm error");
            return;
        }

        String title = String
                .format(Locale.getDefault(), AppUtils.getContext().getString(permissionTitle[0]),
                        AppUtils.getContext().getString(permissionTitle[1]));
        String desc = AppUtils.getContext().getString(permissionDescription[1]);

        showPermissionDialog(activity, requestCode, title, desc, perm, listener);
    }

    /**
     * Sends a click event to the notification provider, with the permission string as its only
     * parameter. A JSONException while building the event is only logged.
     */
    public static void reportNoSystemPermissionEvent(String eventName, String perm) {
        try {
            JSONObject eventParam = new JSONObject()
                    .put("permission", perm);
            Injection.getNotificationProvider().addUserClick("ut_event_no_system_permission_dialog", eventName, eventParam);
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, e.toString());
        }
    }

    /**
     * Creates the dialog without showing it, pinned to the top centre and filled with the
     * permission's description title and text. requestPermissionWithProgress decides whether and
     * when it appears.
     */
    @androidx.annotation.NonNull
    public static InMeetingTopDialog createProgressDialog(Activity activity, String type) {
        AccountInfo info = buildPermissionDialogInfo(type);
        InMeetingTopDialog dialog = new InMeetingTopDialog(activity);
        dialog.setTitle(info.getFirst());
        dialog.setContentText(info.getSecond());
        dialog.setType(TipsType.REQUEST_APP_PERMISSIONS_TIPS);
        dialog.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        return dialog;
    }

    /**
     * Starts from the general camera permission. On devices that pass the brand check in RomUtils,
     * the pop-up camera state must also be 0, and any other state counts as not granted.
     */
    public static boolean isFrontCameraGranted() {
        boolean isGranted = isPermissionGranted("CAMERA_PERMISSION");
        if (isGranted && RomUtils.isVivoBrand()) {
            int front = VivoCameraHelper.getPopUpCameraState(AppUtils.getApplication());
            isGranted = (front == 0);
        }
        return isGranted;
    }

    /**
     * Returns true only for BLUETOOTH_CONNECT with a stored never-show flag. For every other
     * permission the stored flag is never consulted and the result is false.
     */
    public static boolean shouldSkipSettingDialog(String perm) {
        String key = "never_show_dialog_permission_" + perm;
        return isBluetoothConnectPermission(perm) && PreferenceUtils
                .getBoolean("mjet_preferences", key, false,
                        AppUtils.getApplication());
    }

    public static boolean isBluetoothConnectPermission(String perm) {
        return "android.permission.BLUETOOTH_CONNECT".equals(perm);
    }

    /**
     * A type accepted by the helper's checkPermissions for the application counts as settled, and
     * requestPermissions grants it without asking.
     */
    public static boolean isPermissionIgnored(String permissionType) {
        return PermissionHelper.checkPermissions(AppUtils.getApplication(), permissionType);
    }

    public static boolean isPermissionGranted(String permission) {
        return PermissionHelper.hasPermission(AppUtils.getApplication(), permission);
    }

    /**
     * Resolves the pop-up front camera permission. If it is already granted, onGrant fires at
     * once. A camera state of -1 gives onDeny, plus the settings dialog on the top activity when
     * asked for. Otherwise it opens and releases the front camera, waits for the provider to
     * change, then re-checks and calls back.
     */
    public static void checkAndRequestFrontCameraPermission(final PermissionCallback permissionCallback,
            boolean showSettingDialog) {
        if (permissionCallback == null) {
            CrashReporter.reportWarning(TAG, "checkAndRequestFrontCameraPermission listener is null");
            return;
        }
        if (isFrontCameraGranted()) {
            permissionCallback.onGrant();
            return;
        }
        int front = VivoCameraHelper.getPopUpCameraState(AppUtils.getApplication());
        if (front == -1) {
            CrashReporter.reportInfo(TAG, "checkAndRequestPermission vivo front cam:" + front);
            permissionCallback.onDeny();
            if (showSettingDialog) {
                final Activity activity = ActivityTracker.getInstance().getTopActivity();
                showPermissionSettingDialog(activity, Manifest.permission.CAMERA, 0,
                        createSystemSettingsListener(activity, 0));
            }
            return;
        }
        // Opening the front camera triggers the system prompt; its answer is observed below
        Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT).release();
        Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/pop_camera_control");
        // The observer unregisters itself on its first change, so later changes do not call back
        // again. Until a change arrives, the callback stays pending.
        AppUtils.getApplication().getContentResolver().registerContentObserver(uri,
                true, new ContentObserver(ConfMsgHandler.getInstance().getHandler()) {
                    @Override
                    public void onChange(boolean selfChange) {
                        super.onChange(selfChange);
                        AppUtils.getApplication().getContentResolver().unregisterContentObserver(this);
                        if (isFrontCameraGranted()) {
                            permissionCallback.onGrant();
                        } else {
                            permissionCallback.onDeny();
                        }
                    }
                });
    }

    /**
     * Only devices with a pop-up camera need the extra front camera check. On other devices the
     * callback grants straight away.
     */
    public static void checkCameraPermissionIfNeeded(final PermissionCallback callback,
            final boolean showSettingDialog) {
        if (VivoCameraHelper.hasPopUpCamera()) {
            checkAndRequestFrontCameraPermission(callback, showSettingDialog);
        } else {
            callback.onGrant();
        }
    }

    /**
     * Picks the float-window tip. The first string requires both the DeviceUtil device check and
     * SDK_INT of at least S (API 31); for example, a matching device on API 30 gets the general
     * tip.
     */
    public static int getFloatWindowTipResId() {
        if (DeviceUtil.isHuaweiDevice() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return R.string.velsaren_apply_float_win_permission_tip_huawei_above_android_12;
        }
        return R.string.velsaren_apply_folat_win_permission_tip;
    }

    /**
     * Asks the system only when the permission is not yet held, using request code 0 so
     * requestPermission derives the code from the type. When the permission is held, the three
     * camera-bearing types still go through the front camera check on devices that pass the brand
     * check; every other case grants at once.
     */
    public static void requestPermissionWithFallback(Activity activity,
            String permissionType,
            boolean showSettingDialog, PermissionCallback callback) {

        if (isPermissionGranted(permissionType)) {
            if ("FRONT_CAMERA_PERMISSION".equals(permissionType) || "AUDIO_AND_CAMERA_PERMISSION".equals(permissionType)
                    || "AUDIO_CAMERA_PHONE_STATE_PERMISSION".equals(permissionType)) {
                if (RomUtils.isVivoBrand()) {
                    checkAndRequestFrontCameraPermission(callback, showSettingDialog);
                    return;
                }
            }

            callback.onGrant();
        } else {
            requestPermission(activity, permissionType, 0, showSettingDialog, callback);
        }
    }

    /**
     * Turns a system result into the caller's callback. A granted RECORD_AUDIO entry is reported
     * to CallRingPlayer first, whatever the request code. Then the special codes are tried, and if
     * none matches, the remaining ones.
     */
    public static void handlePermissionResult(@NonNull final Activity activity,
            final boolean showSettingDialog,
            @NonNull final Map<String, PermissionState> permissionStates,
            int requestCode,
            @NonNull final PermissionCallback callback) {
        if (permissionStates.get(Manifest.permission.RECORD_AUDIO) == PermissionState.GRANT) {
            CallRingPlayer.getInstance().onAudioPermissionGranted();
        }

        if (handleSpecialRequestCode(activity, showSettingDialog, permissionStates, requestCode, callback)) {
            return;
        }

        handleOtherRequestCode(activity, showSettingDialog, permissionStates, requestCode, callback);
    }

    /**
     * Handles codes 102, 101 and 105 and returns true for them; any other code returns false so
     * the caller falls through. These branches decide by calling isPermissionGranted again rather
     * than by reading permissionStates.
     */
    public static boolean handleSpecialRequestCode(
            @NonNull final Activity activity, final boolean showSettingDialog,
            @NonNull final Map<String, PermissionState> permissionStates, int requestCode,
            @NonNull final PermissionCallback callback) {
        if (requestCode == 102) {
            // 申请麦克风权限回调
            handleSinglePermissionResult(activity, permissionStates, requestCode, callback, "AUDIO_PERMISSION");
            return true;
        } else if (requestCode == 101) {
            // 仅申请摄像头权限回调
            if (!isPermissionGranted("CAMERA_PERMISSION")) {
                callback.onDeny();
            } else {
                callback.onGrant();
            }
            return true;
        } else if (requestCode == 105) {
            // For the combined type, a denial without the settings flag removes the CAMERA entry
            // from the caller's map before denying. A grant still has to pass the pop-up camera
            // check.
            if (!isPermissionGranted("AUDIO_AND_CAMERA_PERMISSION")) {
                if (!showSettingDialog) {
                    permissionStates.remove(Manifest.permission.CAMERA);
                }
                callback.onDeny();
            } else {
                checkCameraPermissionIfNeeded(callback, showSettingDialog);
            }
            return true;
        }
        return false;
    }

    /**
     * Maps the remaining codes to a permission type and re-checks it. An unknown code falls back
     * to dispatchAllGranted over the reported states. Code 110 from getPermissionRequestCode has
     * no branch here, so it takes that fallback.
     */
    public static void handleOtherRequestCode(
            @NonNull final Activity activity, final boolean showSettingDialog,
            @NonNull final Map<String, PermissionState> permissionStates, int requestCode,
            @NonNull final PermissionCallback callback) {
        if (requestCode == 105) {
            // 申请麦克风和摄像头权限回调
            if (!isPermissionGranted("AUDIO_AND_CAMERA_PERMISSION")) {
                if (!showSettingDialog) {
                    permissionStates.remove(Manifest.permission.CAMERA);
                }
                callback.onDeny();
            } else {
                checkCameraPermissionIfNeeded(callback, showSettingDialog);
            }
        } else if (requestCode == 117) {
            // 读Storage权限回调
            handleSinglePermissionResult(activity, permissionStates, requestCode, callback,
                    "READ_MEDIA_IMAGES");
        } else if (requestCode == 119) {
            // 读Storage权限回调
            handleSinglePermissionResult(activity, permissionStates, requestCode, callback,
                    "READ_MEDIA_IMAGES_AND_VIDEO");
        } else if (requestCode == 104) {
            // 读Storage权限回调
            handleSinglePermissionResult(activity, permissionStates, requestCode, callback,
                    "STORAGE_PERMISSION");
        } else if (requestCode == 114) {
            // 拍照权限回调
            handleSinglePermissionResult(activity, permissionStates, requestCode, callback, "TAKE_PICTURE_PERMISSION");
        } else if (requestCode == 115) {
            // hicar service
            handleSinglePermissionResult(activity, permissionStates, requestCode, callback, "HICAR_ACCESS_PERMISSION");
        } else if (requestCode == 116) {
            // Decides on the camera permission as code 101 does, but a grant must also pass the
            // pop-up camera check.
            if (!isPermissionGranted("CAMERA_PERMISSION")) {
                callback.onDeny();
            } else {
                checkCameraPermissionIfNeeded(callback, showSettingDialog);
            }
        } else {
            CrashReporter.reportInfo(TAG, "unknown request code");
            dispatchAllGranted(permissionStates, callback);
        }
    }

    /**
     * Returns 117 only when Injection.getEnvType() is at least TIRAMISU (33) and the device runs
     * API 33 or later; for example, values of 33 and 32 give 110. getStoragePermissionName makes
     * the same choice, so 117 pairs with READ_MEDIA_IMAGES, which handleOtherRequestCode re-checks
     * for that code.
     */
    public static int getPermissionRequestCode() {
        boolean isTargetSdk33Plus;
        boolean isSDK33Plus;
        if (Injection.getEnvType() >= Build.VERSION_CODES.TIRAMISU) {
            isTargetSdk33Plus = true;
        } else {
            isTargetSdk33Plus = false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            isSDK33Plus = false;
        } else {
            isSDK33Plus = true;
        }
        if (isTargetSdk33Plus && isSDK33Plus) {
            return 117;
        }

        return 110;
    }

    /**
     * Uses the same two conditions as getPermissionRequestCode; they must stay identical or the
     * permission name and the request code stop matching.
     */
    public static String getStoragePermissionName() {
        boolean isTargetSdk33Plus;
        boolean isSDK33Plus;
        if (Injection.getEnvType() >= Build.VERSION_CODES.TIRAMISU) {
            isTargetSdk33Plus = true;
        } else {
            isTargetSdk33Plus = false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            isSDK33Plus = false;
        } else {
            isSDK33Plus = true;
        }
        if (isTargetSdk33Plus && isSDK33Plus) {
            return "READ_MEDIA_IMAGES";
        }

        return "STORAGE_PERMISSION";
    }

    /**
     * Only permissionType matters: the outcome comes from the current permission state. The
     * activity, the reported states and the request code are never read.
     */
    public static void handleSinglePermissionResult(
            @NonNull final Activity activity, @NonNull final Map<String, PermissionState> permissionStates,
            int requestCode, @NonNull final PermissionCallback callback, String permissionType) {
        if (!isPermissionGranted(permissionType)) {
            callback.onDeny();
        } else {
            callback.onGrant();
        }
    }

    /**
     * Shows the settings dialog for type; its confirm button opens the app's system settings page
     * with the same request code.
     */
    public static void showSettingDialogWithSystemListener(
            final Activity activity, final String type, int requestCode) {
        ConfirmListener listener = createSystemSettingsListener(activity, requestCode);
        showPermissionSettingDialog(activity, type, requestCode, listener);
    }

    /**
     * With showSettingDialog false, the caller is denied without any dialog. Otherwise the user
     * sees the settings dialog first. Confirming starts the system request with its progress
     * dialog; cancelling, or a stored never-show choice, denies.
     */
    public static void showSettingDialogThenRequest(
            final Activity activity, final String requestPerms, final int requestCode,
            final boolean showSettingDialog,
            final PermissionCallback permissionCallback) {
        if (!showSettingDialog) {
            permissionCallback.onDeny();
            return;
        }

        ConfirmListener confirmListener = new ConfirmListener() {
            @Override
            public void onConfirm() {
                requestPermissionWithProgress(activity, requestPerms, requestCode, permissionCallback);
            }

            @Override
            public void onCancel() {
                permissionCallback.onDeny();
            }
        };

        showPermissionSettingDialog(activity, requestPerms, requestCode, confirmListener);
    }

    /**
     * Confirm opens the system app-details screen for this package through SdkRouter, passing
     * requestCode so the activity receives a result. Cancel only logs.
     */
    public static ConfirmListener createSystemSettingsListener(
            final Activity activity, final int requestCode) {
        return new ConfirmListener() {
            @Override
            public void onConfirm() {
                CrashReporter.reportInfo(TAG, "goSystemSettingsDialogClickListener onConfirm.");
                Intent intent = new Intent(
                        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", activity.getPackageName(), null));
                SdkRouter.startIntentForResult(
                        activity, intent, requestCode);
            }

            @Override
            public void onCancel() {
                CrashReporter.reportInfo(TAG, "goSystemSettingsDialogClickListener onCancel.");
            }
        };
    }

    /**
     * Reads both the title and the text from the description entry, at index 0 and 1. For a type
     * with no entry, it returns a new AccountInfo with nothing set.
     */
    @androidx.annotation.NonNull
    public static AccountInfo buildPermissionDialogInfo(String permissionType) {
        AccountInfo info = new AccountInfo();
        int[] permissionInfo = PermissionDialogStrings.permissionDescriptions.get(permissionType);
        if (permissionInfo != null) {
            info.setFirst(AppUtils.getContext().getString(permissionInfo[0]));
            info.setSecond(AppUtils.getContext().getString(permissionInfo[1]));
        }
        return info;
    }

    /**
     * Calls requestPermission with showSettingDialog forced to true, so a permission that needs
     * the settings dialog gets it instead of an immediate deny.
     */
    public static void requestPermissionAlways(final Activity activity,
            final String type,
            final int requestCode,
            final PermissionCallback callback) {
        requestPermission(activity, type, requestCode, true, callback);
    }

    /**
     * Returns the first open dialog recorded for perm, or null. TextUtils.equals lets a null perm
     * match only entries whose permission is also null.
     */
    public static Dialog getShowedDialog(String perm) {
        CrashReporter.reportInfo(TAG, " getShowedDialog permission : " + perm);
        for (PermissionDialogModel permissionDialogModel : showedDialogs) {
            if (TextUtils.equals(perm, permissionDialogModel.getPermission())
                    && permissionDialogModel.getDialog() != null) {
                CrashReporter.reportInfo(TAG, " getShowedDialog result : " + permissionDialogModel.getDialog());
                return permissionDialogModel.getDialog();
            }
        }
        CrashReporter.reportInfo(TAG, " getShowedDialog result : null ");
        return null;
    }

    /**
     * Calls the fallback request with showSettingDialog set to true, so a missing permission is
     * requested and may show the settings dialog.
     */
    public static void requestPermissionWithCheck(
            final Activity activity,
            final String type,
            final PermissionCallback callback) {
        requestPermissionWithFallback(activity, type, true, callback);
    }
}
