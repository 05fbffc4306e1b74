/*
 * Holds three nullable strings (fullName, id and name) and implements Parcelable by hand so
 * instances can travel through an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * use the same field order.
 */
package com.privira.ruiyun.mvi.attendance.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OrgInfoXX(
    val fullName: String?,
    val id: String?,
    val name: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in constructor order; writeString accepts null, so null fields come back as
     * null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fullName)
        out.writeString(id)
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<OrgInfoXX> {
        override fun createFromParcel(parcel: Parcel): OrgInfoXX {
            // Reads must match the write order (fullName, id, name); a mismatch would silently
            // swap values.
            return OrgInfoXX(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<OrgInfoXX?> {
            return arrayOfNulls(size)
        }
    }
}
