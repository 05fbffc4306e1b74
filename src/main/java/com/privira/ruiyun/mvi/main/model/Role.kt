/*
 * Holds a role's id, name and system id, and makes it Parcelable by writing and reading the three
 * strings in one fixed order.
 */
package com.privira.ruiyun.mvi.main.model

import android.os.Parcel
import android.os.Parcelable

data class Role(
    val id: String? = "",
    val name: String? = "",
    val systemId: String? = ""
) : Parcelable {

    /**
     * The order id, name, systemId must match createFromParcel. A null string is written as null
     * and read back as null, not as the empty default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(systemId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Role> {
        /**
         * Reads by position, so the first string becomes id, the second name and the third
         * systemId.
         */
        override fun createFromParcel(parcel: Parcel): Role {
            return Role(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Role?> {
            return arrayOfNulls(size)
        }
    }
}
