/*
 * Holds an optional user id and name, and makes them Parcelable by writing both strings and
 * reading them back in the same order.
 */
package com.privira.ruiyun.mvi.schedule.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Users(
    var userId:String? = null,
    var userName:String? =null
):Parcelable{
    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
        out.writeString(userName)
    }
    /**
     * Naming the companion CREATOR exposes it as the static field Android looks up when
     * unparceling.
     */
    companion object CREATOR:Parcelable.Creator<Users>{
        override fun createFromParcel(parcel: Parcel): Users {
            // Argument order must match writeToParcel: userId first, then userName.
            return Users(parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<Users?> {
           return arrayOfNulls<Users>(size)
        }
    }
}
