/*
 * Immutable pairing of a permission name with the dialog shown for it.
 */
package conference.model;

import android.app.Dialog;

/**
 * Both fields are final and set only in the constructor, so an instance cannot later be pointed at
 * another permission or dialog.
 */
public final class PermissionDialogModel {
    public final String permission;

    public final Dialog dialog;

    public PermissionDialogModel(String permission, Dialog dialog) {
        this.permission = permission;
        this.dialog = dialog;
    }

    public final Dialog getDialog() {
        return dialog;
    }

    public final String getPermission() {
        return permission;
    }

    @Override
    public String toString() {
        return "PermissionDialogModel(permission=" + permission + ", dialog=" + dialog;
    }

}
