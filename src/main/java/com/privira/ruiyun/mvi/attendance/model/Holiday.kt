/*
 * Holds a holiday entry and makes it Parcelable by hand: writeToParcel writes the five fields and
 * CREATOR.createFromParcel reads them back, so both must use the same field order.
 */
package com.privira.ruiyun.mvi.attendance.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Holiday(
    val name: String,
    val type: Int,
    val subTitle: String? = null,
    var color: String,
    @TimeUnit var timeUnit: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the reads in createFromParcel; only subTitle may be written
     * as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(type)
        out.writeString(subTitle)
        out.writeString(color)
        out.writeInt(timeUnit)
    }

    companion object CREATOR : Parcelable.Creator<Holiday> {
        override fun createFromParcel(parcel: Parcel): Holiday {
            // Fields are read in write order; name and color are asserted non-null, so a null in
            // either slot throws.
            return Holiday(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Holiday?> {
            return arrayOfNulls(size)
        }
    }
}
