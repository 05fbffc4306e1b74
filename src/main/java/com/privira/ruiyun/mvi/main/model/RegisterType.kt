/*
 * Pairs an optional integer value with a description and makes the pair Parcelable, so Android can
 * flatten it into a Parcel and rebuild it.
 */
package com.privira.ruiyun.mvi.main.model

import android.os.Parcel
import android.os.Parcelable

data class RegisterType(
    val value: Int?,
    val desc: String? = ""
): Parcelable {

    /**
     * Fields are written in the exact order createFromParcel reads them. For example, value 3 with
     * desc "a" writes 1, 3, "a", while a null value writes 0 and then the desc.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether the nullable value follows
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
        parcel.writeString(desc)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterType> {
        override fun createFromParcel(parcel: Parcel): RegisterType {
            // The flag is read first, and the value int is read only when the flag is non-zero. A
            // null desc comes back as null rather than the "" default.
            return RegisterType(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RegisterType?> {
            return arrayOfNulls(size)
        }
    }
}
