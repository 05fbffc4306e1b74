/*
 * Carries the texts, request code, theme and flags for an app-settings dialog and passes them
 * between components as a Parcelable. The host and its Context are resolved at construction
 * through attachHost but are not written to the parcel, so an instance rebuilt from a Parcel has
 * both null until attachHost is called on it.
 */
package com.huawei.clpermission;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public class CLAppSettingsDialog implements Parcelable {

    public static final String TAG = CLAppSettingsDialog.class.getSimpleName();

    public final String positiveButtonText;
    public final String negativeButtonText;

    public final String title;

    public final String message;

    public final int requestCode;
    public final int themeId;

    public final int flags;

    public Object host;

    public Context context;


    /**
     * attachHost runs before any field is set, so an unsupported host throws before the object is
     * built.
     */
    public CLAppSettingsDialog(Object host, int requestCode, String title, String negativeButtonText,
                                String message, String positiveButtonText, int themeId, int flags) {
        attachHost(host);
        this.title = title;
        this.requestCode = requestCode;
        this.message = message;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
        this.flags = flags;
        this.themeId = themeId;
    }

    /**
     * Only android.app.Fragment and Activity are accepted; null or any other type, including a
     * Fragment class from another package, throws IllegalStateException. For a Fragment the
     * context comes from getContext and can be null when the fragment is not attached.
     */
    public final void attachHost(Object host) {
        this.host = host;
        if (host instanceof Fragment) {
            this.context = ((Fragment) host).getContext();
        } else if (host instanceof Activity) {
            this.context = ((Activity) host);
        } else {
            throw new IllegalStateException("Unknown object: " + host);
        }
    }

    // Reads fields in the same order as writeToParcel writes them
    public CLAppSettingsDialog(Parcel in) {
        this.requestCode = in.readInt();
        this.themeId = in.readInt();
        this.flags = in.readInt();
        this.title = in.readString();
        this.negativeButtonText = in.readString();
        this.message = in.readString();
        this.positiveButtonText = in.readString();
    }

    public static final Creator<CLAppSettingsDialog> CREATOR = new Creator<CLAppSettingsDialog>() {
        @Override
        public CLAppSettingsDialog createFromParcel(Parcel source) {
            return new CLAppSettingsDialog(source);
        }

        @Override
        public CLAppSettingsDialog[] newArray(int size) {
            return new CLAppSettingsDialog[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null destination writes nothing instead of throwing.
        if (dest == null) {
            return;
        }

        dest.writeInt(requestCode);
        dest.writeInt(themeId);
        // this.flags is needed because the parameter flags shadows the field; writing the
        // parameter would store the parcel write flags instead.
        dest.writeInt(this.flags);
        dest.writeString(title);
        dest.writeString(negativeButtonText);
        dest.writeString(message);
        dest.writeString(positiveButtonText);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
