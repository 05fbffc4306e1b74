/*
 * Turns an integer request type into a permission group plus the title, reason, icon and
 * settings-alert text shown around the request, hands them to PermissionRequester, and passes the
 * outcome on to a PermissionCallback. requestPermission does the mapping and the request.
 * requestMediaPermission chains two calls to it: camera first, then a media request. Resource
 * strings are filled in with the app's label, read through AppManager's application. A type with
 * no mapping makes no request, and its callback is never called.
 */
package com.privira.base.utils;

import android.Manifest;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.privira.base.R$drawable;
import com.privira.base.R$string;

import app.util.AppManager;

public class PermissionUtils {

    /**
     * Camera (type 2) is requested first. Only if it is granted is the media request made. A
     * camera denial is reported to callback as onDenied.
     */
    public static void requestMediaPermission(final PermissionCallback callback) {
        // From API 33 (TIRAMISU) on, the media request uses type 4 (READ_MEDIA_VISUAL group);
        // below that it uses type 3 (STORAGE group). For example, SDK 34 gives 4 and SDK 30 gives
        // 3.
        final int mediaType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? 4 : 3;
        requestPermission(2, new PermissionCallback() {
            @Override
            public void onDenied() {
                // A null callback is allowed; the denial is then dropped.
                if (callback != null) {
                    callback.onDenied();
                }
            }

            @Override
            public void onGranted() {
                // The caller's own callback is passed on, so the second request's grant or denial
                // reaches the caller directly.
                requestPermission(mediaType, callback);
            }
        });
    }

    /**
     * 请求单个权限
     */
    public static void requestPermission(int type, final PermissionCallback callback) {
        //未在分支中指定时使用的默认权限组和提示
        String permissionGroup = Manifest.permission_group.READ_MEDIA_VISUAL;
        // Title and reason start null and the icon starts at 0. Cases 6 and 7 keep the default
        // group and message because they set neither.
        String title = null;
        String reason = null;
        String message = "在设置-应用-瑞云-权限中开启存储权限，以正常使用读取照片和视频功能";
        int iconId = 0;

        //应用名称
        ApplicationInfo applicationInfo = AppManager.getApplication().getApplicationContext().getApplicationInfo();
        Resources res = AppManager.getApplication().getApplicationContext().getResources();
        // labelRes must point to a string resource. If the manifest label is a literal, labelRes
        // is 0 and getString throws Resources.NotFoundException.
        String mgrName =res.getString(applicationInfo.labelRes);


        // Types 1 to 9 each pick texts, an icon and usually a group. Any other type falls to
        // default.
        switch (type) {
            case 1:     //录音请求
                title = res.getString(R$string.chat_permission_mic_reason_title, mgrName);
                reason = res.getString(R$string.chat_permission_mic_reason);
                message = res.getString(R$string.chat_permission_mic_dialog_alert, mgrName);
                iconId = R$drawable.chat_permission_icon_mic;
                permissionGroup = Manifest.permission_group.MICROPHONE;
                break;
            case 2:     //相机请求
                title = res.getString(R$string.chat_permission_camera_reason_title, mgrName);
                reason = res.getString(R$string.chat_permission_camera_reason);
                message = res.getString(R$string.chat_permission_camera_dialog_alert, mgrName);
                iconId = R$drawable.chat_permission_icon_camera;
                permissionGroup = Manifest.permission_group.CAMERA;
                break;
            case 3:     //存储请求
                title = res.getString(R$string.chat_permission_storage_reason_title, mgrName);
                reason = res.getString(R$string.chat_permission_storage_reason);
                message = res.getString(R$string.chat_permission_storage_dialog_alert, mgrName);
                iconId = R$drawable.chat_permission_icon_file;
                permissionGroup = Manifest.permission_group.STORAGE;
                break;
            case 4:      //读取照片和视频权限请求
                // Unlike the other cases, type 4 takes its reason and message from literals rather
                // than resources.
                reason = "为方便您读取照片和视频到设备，请允许我们读取照片和视频到设备";
                message = "在设置-应用-瑞云-权限中开启存储权限，以正常使用读取照片和视频功能";
                title = res.getString(R$string.chat_permission_storage_reason_title, mgrName);
                iconId = R$drawable.chat_permission_icon_file;
                permissionGroup = Manifest.permission_group.READ_MEDIA_VISUAL;
                break;
            case 5:     //定位请求
                title = res.getString(R$string.chat_permission_location_reason_title, mgrName);
                reason = res.getString(R$string.chat_permission_location_reason);
                message = res.getString(R$string.chat_permission_location_dialog_alert, mgrName);
                iconId = R$drawable.chat_permission_icon_location;
                permissionGroup = Manifest.permission_group.LOCATION;
                break;
            // Case 6 uses the same texts as 8, and case 7 the same as 9. Cases 6 and 7 request
            // READ_MEDIA_VISUAL with the default message; cases 8 and 9 request STORAGE with the
            // storage alert.
            case 6:     //拍摄照片、录制视频，使用默认权限组和提示
                title = res.getString(R$string.chat_permission_storage_reason_title, mgrName);
                reason = res.getString(R$string.chat_permission_storage_camera_reason);
                iconId = R$drawable.chat_permission_icon_file;
                break;
            case 7:     //从相册中选择照片或视频，使用默认权限组和提示
                title = res.getString(R$string.chat_permission_storage_reason_title, mgrName);
                reason = res.getString(R$string.chat_permission_storage_album_reason);
                iconId = R$drawable.chat_permission_icon_file;
                break;
            case 8:     //拍摄照片、录制视频，存储权限请求
                title = res.getString(R$string.chat_permission_storage_reason_title, mgrName);
                reason = res.getString(R$string.chat_permission_storage_camera_reason);
                message = res.getString(R$string.chat_permission_storage_dialog_alert, mgrName);
                iconId = R$drawable.chat_permission_icon_file;
                permissionGroup = Manifest.permission_group.STORAGE;
                break;
            case 9:     //从相册中选择照片或视频，存储权限请求
                title = res.getString(R$string.chat_permission_storage_reason_title, mgrName);
                reason = res.getString(R$string.chat_permission_storage_album_reason);
                message = res.getString(R$string.chat_permission_storage_dialog_alert, mgrName);
                iconId = R$drawable.chat_permission_icon_file;
                permissionGroup = Manifest.permission_group.STORAGE;
                break;
            // Setting permissionGroup to null skips the request below, so neither callback method
            // is ever called for an unknown type.
            default:
                title = null;
                message = null;
                permissionGroup = null;
                break;
        }

        // Forwards PermissionRequester's result to the caller's callback and tolerates a null
        // callback.
        PermissionRequester.RequestListener requestListener = new PermissionRequester.RequestListener() {
            @Override
            public void onDenied() {
                if (callback != null) {
                    callback.onDenied();
                }
            }

            @Override
            public void onGranted() {
                if (callback != null) {
                    callback.onGranted();
                }
            }
        };
        // isEmpty covers the null set by default. Each mapped case leaves a non-null group.
        if (!TextUtils.isEmpty(permissionGroup)) {
            PermissionRequester.permission(permissionGroup)
                    .reason(reason)
                    .title(title)
                    .icon(iconId)
                    .alertMessage(message)
                    .listener(requestListener)
                    .request();
        }
    }

    /**
     * 权限申请回调
     */
    public interface PermissionCallback {
        void onDenied();
        void onGranted();
    }
}
