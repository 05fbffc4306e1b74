/*
 * Carries one person's record for a meeting, including identity, contact, department, and sign and
 * receive status and times, and lets it pass through a Parcel. writeToParcel writes the fourteen
 * fields in declaration order, and the Parcel constructor reads them back in that same order.
 * Adding, removing or reordering a field therefore means changing both together. CREATOR is the
 * entry the framework uses to rebuild instances, and it calls that constructor.
 */
package com.privira.ruiyun.mvi.attendance.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 用户Bean
 *
 */
@Keep
data class JoinUser (
    var meetingId: String? = null,
    var type: Int? = null,
    var userId: String? = null,
    var fullName: String? = null,
    var headImgUrl: String? = null,
    var userName: String? = null,
    var departmentName: String? = null,
    var phoneNumber: String? = null,
    var userType: Int? = null,
    var typeId: String? = null,
    var signStatus: Int? = null,
    var signTime: String? = null,
    var receiveStatus: Int? = null,
    var receiveTime: String? = null
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    @androidx.annotation.Keep
    companion object CREATOR : android.os.Parcelable.Creator<JoinUser> {
        // Delegates to the Parcel constructor, which only reads correctly when the parcel is
        // positioned at data written by writeToParcel.
        override fun createFromParcel(parcel: Parcel): JoinUser {
            return JoinUser(parcel)
        }

        // Returns an array of the requested size holding only nulls, for the framework to fill.
        override fun newArray(size: Int): Array<JoinUser?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(meetingId)
        // Copied to a local because a mutable property cannot be smart-cast to Int after the null
        // check.
        val typeValue = type
        if (typeValue == null) {
            // For example, type 3 writes 1 then 3, while null writes only 0. The reader therefore
            // takes a second int only after a nonzero flag.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(typeValue)
        }
        parcel.writeString(userId)
        parcel.writeString(fullName)
        parcel.writeString(headImgUrl)
        parcel.writeString(userName)
        parcel.writeString(departmentName)
        parcel.writeString(phoneNumber)
        val userTypeValue = userType
        if (userTypeValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userTypeValue)
        }
        parcel.writeString(typeId)
        val signStatusValue = signStatus
        if (signStatusValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(signStatusValue)
        }
        parcel.writeString(signTime)
        val receiveStatusValue = receiveStatus
        if (receiveStatusValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(receiveStatusValue)
        }
        parcel.writeString(receiveTime)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

}
