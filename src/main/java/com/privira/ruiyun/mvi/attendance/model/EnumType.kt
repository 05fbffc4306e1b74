/*
 * Pairs a nullable int code with an optional description and implements Parcelable by writing and
 * reading its fields in the same order.
 */
package com.privira.ruiyun.mvi.attendance.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

// 通用枚举类型
@Keep
data class EnumType(
    val value: Int?,
    val desc: String? = null
) : Parcelable {
    // A leading flag int marks whether value is present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must mirror the Parcel constructor: flag, then the value only when the
        // flag is 1, then desc.
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so that Android can find it to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<EnumType> {
        override fun createFromParcel(parcel: Parcel): EnumType {
            return EnumType(parcel)
        }

        override fun newArray(size: Int): Array<EnumType?> {
            return arrayOfNulls(size)
        }
    }
}
