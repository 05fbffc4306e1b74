/*
 * Wraps one integer so it can travel between Android components as a Parcelable, written and read
 * back as a single int.
 */
package com.privira.ruiyun.mvi.headline.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ContentType(var value: Int = 0) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(value)
    }

    companion object CREATOR : Parcelable.Creator<ContentType> {
        override fun createFromParcel(parcel: Parcel): ContentType {
            // Reads the one int that writeToParcel wrote.
            return ContentType(
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<ContentType?> {
            return arrayOfNulls(size)
        }
    }

}
