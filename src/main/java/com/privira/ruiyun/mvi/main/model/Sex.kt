/*
 * Holds an optional integer and a description and moves them through an Android Parcel;
 * createFromParcel must read the fields in exactly the order writeToParcel writes them.
 */
package com.privira.ruiyun.mvi.main.model

import android.os.Parcel
import android.os.Parcelable

data class Sex(val value: Int? = 1, val desc: String? = "男"): Parcelable {

    companion object CREATOR : Parcelable.Creator<Sex> {
        override fun createFromParcel(parcel: Parcel): Sex {
            return Sex(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Sex?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The inner writeInt(1) runs before the outer call completes, so a non-null value writes 1
        // then the value (5 gives 1, 5), while null writes only 0.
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
