/*
 * Represents a chosen person by user id and name, both nullable, as a Parcelable for passing
 * between Android components.
 */
package com.privira.ruiyun.mvi.renlario.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SelectedPeople(
    var userId: String? = null,
    var userName: String? = null
) : Parcelable {

    /**
     * userId is written before userName, and createFromParcel reads them in that order; reversing
     * either side swaps the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(userName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectedPeople> {
        override fun createFromParcel(parcel: Parcel): SelectedPeople {
            return SelectedPeople(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SelectedPeople?> {
            return arrayOfNulls(size)
        }
    }
}
