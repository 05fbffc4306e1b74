/*
 * Holds an Org's id and name and lets them pass through an Android Parcel via the CREATOR factory.
 */
package com.privira.ruiyun.mvi.main.model

import android.os.Parcel
import android.os.Parcelable

data class Org(
    val id: String? = "",
    val name: String? = ""
): Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them, id then name; changing only one of
     * the two orders swaps the values.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Org> = object :
            Parcelable.Creator<Org> {
            override fun createFromParcel(source: Parcel) = Org(source)
            override fun newArray(size: Int) = arrayOfNulls<Org>(size)
        }
    }
}
