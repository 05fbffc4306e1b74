package com.privira.base.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.util.AppManager;

/**
 * Asks the user, from the top activity, for the permissions of one permission group: when some are
 * missing, the reason (with its title and icon) is shown first, then the system request runs; if it
 * is refused, the alert message (where to grant it in the settings) is shown and the listener hears
 * onDenied, else onGranted. Already granted groups answer onGranted at once.
 */
public final class PermissionRequester {
    private static final AtomicInteger REQUEST_COUNT = new AtomicInteger();

    private final String permissionGroup;
    private String reason;
    private String title;
    private int iconId;
    private String alertMessage;
    private RequestListener listener;

    private PermissionRequester(String permissionGroup) {
        this.permissionGroup = permissionGroup;
    }

    public static PermissionRequester permission(String permissionGroup) {
        return new PermissionRequester(permissionGroup);
    }

    public PermissionRequester reason(String reason) {
        this.reason = reason;
        return this;
    }

    public PermissionRequester title(String title) {
        this.title = title;
        return this;
    }

    public PermissionRequester icon(int iconId) {
        this.iconId = iconId;
        return this;
    }

    public PermissionRequester alertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
        return this;
    }

    public PermissionRequester listener(RequestListener listener) {
        this.listener = listener;
        return this;
    }

    /** The permissions a group stands for on this Android version. */
    static String[] permissionsOf(String group) {
        if (Manifest.permission_group.MICROPHONE.equals(group)) {
            return new String[]{Manifest.permission.RECORD_AUDIO};
        } else if (Manifest.permission_group.CAMERA.equals(group)) {
            return new String[]{Manifest.permission.CAMERA};
        } else if (Manifest.permission_group.LOCATION.equals(group)) {
            return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        } else if (Manifest.permission_group.READ_MEDIA_VISUAL.equals(group) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Storage: from Android 13 on, shared media is read through the media permissions.
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
    }

    public void request() {
        Activity activity = AppManager.getTopActivity();
        String[] permissions = permissionsOf(permissionGroup);
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity == null || ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (listener != null) {
                listener.onGranted();
            }
            return;
        }
        if (!(activity instanceof ComponentActivity)) {
            // Nothing on screen can ask the user.
            if (listener != null) {
                listener.onDenied();
            }
            return;
        }
        ComponentActivity host = (ComponentActivity) activity;
        if (TextUtils.isEmpty(reason)) {
            launch(host, missing);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(host).setMessage(reason)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> launch(host, missing));
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (iconId != 0) {
            builder.setIcon(iconId);
        }
        builder.show();
    }

    private void launch(ComponentActivity host, List<String> missing) {
        String key = "PermissionRequester#" + REQUEST_COUNT.incrementAndGet();
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = host.getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    boolean granted = !result.isEmpty();
                    for (Boolean value : result.values()) {
                        granted &= Boolean.TRUE.equals(value);
                    }
                    if (granted) {
                        if (listener != null) {
                            listener.onGranted();
                        }
                    } else {
                        if (!TextUtils.isEmpty(alertMessage) && !host.isFinishing()) {
                            new AlertDialog.Builder(host).setMessage(alertMessage)
                                    .setPositiveButton(android.R.string.ok, null).show();
                        }
                        if (listener != null) {
                            listener.onDenied();
                        }
                    }
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    /**
     * Told the outcome of one request.
     */
    public interface RequestListener {
        void onDenied();

        void onGranted();
    }
}
