/*
 * Parcelable pair of an optional integer and a description, defaulting to 1 and "ON", where a
 * presence flag precedes the integer so null survives the round trip.
 */
package com.privira.ruiyun.mvi.main.model

import android.os.Parcel
import android.os.Parcelable

data class Statu(val value: Int? = 1, val desc: String? = "ON") : Parcelable {
    companion object CREATOR : Parcelable.Creator<Statu> {
        override fun createFromParcel(parcel: Parcel): Statu {
            // The first int is the presence flag; only a nonzero flag makes it read a second int,
            // matching writeToParcel's flag-then-value order.
            return Statu(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Statu?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(
                if (value == null) 0
                else {
                    parcel.writeInt(1)
                    value
                }
        )

        parcel.writeString(desc)
    }
}
