/*
 * Bundles an id, name and code string into a Parcelable so the object can be passed between
 * Android components.
 */
package com.privira.ruiyun.mvi.main.model

import android.os.Parcel
import android.os.Parcelable

data class SystemInfo(
        val id: String? = "",
        val name: String? = "",
        val code: String? = ""
): Parcelable {
    companion object CREATOR : Parcelable.Creator<SystemInfo> {
        override fun createFromParcel(parcel: Parcel): SystemInfo {
            return SystemInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SystemInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The strings are read back positionally in createFromParcel, so reordering writes here
        // without matching the reads swaps fields.
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(code)
    }
}
