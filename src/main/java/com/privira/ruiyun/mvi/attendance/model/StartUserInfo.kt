/*
 * Lets a starting user's avatar URL be passed between Android components through a Parcel.
 */
package com.privira.ruiyun.mvi.attendance.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class StartUserInfo(
    val headImgUrl: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This is the only value written, so createFromParcel reads it back from the same
        // position, and a null value survives the round trip.
        parcel.writeString(headImgUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StartUserInfo> {
        override fun createFromParcel(parcel: Parcel): StartUserInfo {
            return StartUserInfo(parcel.readString())
        }

        override fun newArray(size: Int): Array<StartUserInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StartUserInfo> = Creator()
    }
}
