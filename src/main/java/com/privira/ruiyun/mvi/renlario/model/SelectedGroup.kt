/*
 * Represents a chosen organization by its id and name, both nullable, as a Parcelable for passing
 * between Android components.
 */
package com.privira.ruiyun.mvi.renlario.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SelectedGroup(
    var orgId: String? = null,
    var orgName: String? = null
) : Parcelable {

    /**
     * orgId is written before orgName, and createFromParcel reads them in that order; reversing
     * either side swaps the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orgId)
        parcel.writeString(orgName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectedGroup> {
        override fun createFromParcel(parcel: Parcel): SelectedGroup {
            return SelectedGroup(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SelectedGroup?> {
            return arrayOfNulls(size)
        }
    }
}
