/*
 * Holds three nullable strings, fullName, id and name, and makes them Parcelable. writeToParcel
 * writes them in that order, and the Parcel constructor reads them back in the same order. CREATOR
 * calls that constructor, so the write and read sequences must stay matched.
 */
package com.privira.ruiyun.mvi.attendance.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MarketOrg (
    val fullName: String?,
    val id: String?,
    val name: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullName)
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    @androidx.annotation.Keep
    companion object CREATOR : Parcelable.Creator<MarketOrg> {
        override fun createFromParcel(parcel: Parcel): MarketOrg {
            return MarketOrg(parcel)
        }

        override fun newArray(size: Int): Array<MarketOrg?> {
            return arrayOfNulls(size)
        }
    }
}
