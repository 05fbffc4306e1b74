/*
 * Maps Android permission names to pairs of string resource IDs for permission dialogs: one map
 * gives a dialog title and a display name, the other a request-page title and an explanation. Both
 * maps hold the same ten permissions, and HashMap.get returns null for any permission in neither.
 */
package velsaren.ui;

import android.Manifest;

import com.huawei.hwmsdk.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Each table is filled by the instance initializer of an anonymous HashMap subclass when the class
 * loads; final fixes only the reference, not the contents.
 */
public class PermissionDialogStrings {
    /**
     * 系统权限 - 标题
     * key为系统权限名
     * value为字符串ID数组,结构如下:
     * index[0] = 弹出窗标题ID
     * index[1] = 权限名称ID
     */
    public static final Map<String, int[]> permissionTitles = new HashMap<String, int[]>() {{
        // Camera and microphone share one title ID, while the other eight permissions use a
        // different one.
        put(Manifest.permission.CAMERA, new int[]{R.string.velsaren_system_permission_dialog_title, R.string.velsaren_permission_camera});
        put(Manifest.permission.RECORD_AUDIO, new int[]{R.string.velsaren_system_permission_dialog_title, R.string.velsaren_permission_audio});
        put(Manifest.permission.POST_NOTIFICATIONS, new int[]{R.string.velsaren_no_system_permission_dialog_title, R.string.velsaren_mine_message_notification});
        put(Manifest.permission.READ_CONTACTS, new int[]{R.string.velsaren_no_system_permission_dialog_title, R.string.velsaren_contacts});
        put(Manifest.permission.READ_PHONE_STATE, new int[]{R.string.velsaren_no_system_permission_dialog_title, R.string.velsaren_launcher_permission_phone});
        // Read and write storage share a display-name ID, so both are labelled identically.
        put(Manifest.permission.READ_EXTERNAL_STORAGE, new int[]{R.string.velsaren_no_system_permission_dialog_title, R.string.velsaren_launcher_permission_storage});
        put(Manifest.permission.WRITE_EXTERNAL_STORAGE, new int[]{R.string.velsaren_no_system_permission_dialog_title, R.string.velsaren_launcher_permission_storage});
        // The image and video media permissions likewise share one display-name ID.
        put(Manifest.permission.READ_MEDIA_IMAGES, new int[]{R.string.velsaren_no_system_permission_dialog_title, R.string.velsaren_launcher_permission_images});
        put(Manifest.permission.READ_MEDIA_VIDEO, new int[]{R.string.velsaren_no_system_permission_dialog_title, R.string.velsaren_launcher_permission_images});
        put(Manifest.permission.BLUETOOTH_CONNECT, new int[]{R.string.velsaren_no_system_permission_dialog_title, R.string.velsaren_bluetooth});
    }};

    /**
     * 系统权限 - 描述内容
     * key为系统权限名
     * value为字符串ID数组,结构如下: 
     * index[0] = 系统权限申请页标题ID
     * index[1] = 系统权限申请描述内容ID
     */
    public static final Map<String, int[]> permissionDescriptions = new HashMap<String, int[]>() {{
        // index[0] = 系统权限申请页标题ID
        // index[1] = 系统权限申请描述内容ID
        put(Manifest.permission.CAMERA
                , new int[]{R.string.velsaren_camera_permission, R.string.velsaren_camera_permission_desc});
        put(Manifest.permission.RECORD_AUDIO
                , new int[]{R.string.velsaren_microphone_permission, R.string.velsaren_microphone_permission_desc});
        put(Manifest.permission.POST_NOTIFICATIONS
                , new int[]{R.string.velsaren_notifications_permission, R.string.velsaren_notifications_permission_desc});
        put(Manifest.permission.READ_CONTACTS
                , new int[]{R.string.velsaren_address_book_permission, R.string.velsaren_address_book_permission_desc});
        put(Manifest.permission.READ_PHONE_STATE
                , new int[]{R.string.velsaren_phone_state_permission, R.string.velsaren_phone_state_perm_desc});
        // All four storage and media permissions share one description ID; the storage pair and
        // the media pair each have their own page title.
        put(Manifest.permission.READ_EXTERNAL_STORAGE
                , new int[]{R.string.velsaren_storage_permission, R.string.velsaren_phone_permission_des});
        put(Manifest.permission.WRITE_EXTERNAL_STORAGE
                , new int[]{R.string.velsaren_storage_permission, R.string.velsaren_phone_permission_des});
        put(Manifest.permission.READ_MEDIA_IMAGES
                , new int[]{R.string.velsaren_images_permission, R.string.velsaren_phone_permission_des});
        put(Manifest.permission.READ_MEDIA_VIDEO
                , new int[]{R.string.velsaren_images_permission, R.string.velsaren_phone_permission_des});
        // Bluetooth connect has its own title but takes the nearby-devices description ID.
        put(Manifest.permission.BLUETOOTH_CONNECT
                , new int[]{R.string.velsaren_bluetooth_permission, R.string.velsaren_nearby_equipment_des});
    }};
}
