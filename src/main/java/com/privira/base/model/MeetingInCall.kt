/*
 * Carries a meeting's conference id, password, send time and title between Android components as a
 * Parcelable. writeToParcel writes the four strings in declaration order, and the Creator reads
 * them back in that same order, so the two must change together.
 */
package com.privira.base.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MeetingInCall(
    var confId: String?,
    var password: String?,
    var sendTime: String?,
    var title: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(confId)
        out.writeString(password)
        out.writeString(sendTime)
        out.writeString(title)
    }

    class Creator : Parcelable.Creator<MeetingInCall> {
        override fun createFromParcel(parcel: Parcel): MeetingInCall {
            return MeetingInCall(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MeetingInCall?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeetingInCall> = Creator()
    }
}
