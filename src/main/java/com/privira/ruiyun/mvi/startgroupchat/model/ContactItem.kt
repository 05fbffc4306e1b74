/*
 * Holds one contact entry, with its organisation fields and a mutable selection flag, and writes
 * it to an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must handle the
 * twelve fields in the same order, because a Parcel is read by position. Adding, removing or
 * reordering a constructor parameter therefore means changing both methods together.
 */
package com.privira.ruiyun.mvi.startgroupchat.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ContactItem(
    val type: Int? = 0,
    val headUrl: String? = "",
    val userId: String? = "",
    val userName: String? = "",
    val fullName: String? = "",
    val jobTitleName: String? = "",
    val sex: Int? = 1,
    val orgId: String? = "",
    val orgName: String? = "",
    var isSelected: Boolean? = false,
    var orgParentNames: String? = "",
    val orgType: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // For type 7 the parcel gets 1 and then 7. For null it gets only 0, so the reader must
            // not read a second int.
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(type)
            }
            writeString(headUrl)
            writeString(userId)
            writeString(userName)
            writeString(fullName)
            writeString(jobTitleName)
            if (sex == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(sex)
            }
            writeString(orgId)
            writeString(orgName)

            if (isSelected == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // compareTo(false) turns true into 1 and false into 0. createFromParcel maps any
                // non-zero int back to true.
                writeInt(isSelected!!.compareTo(false))
            }
            writeString(orgParentNames)
            writeString(orgType)
        }
    }

    companion object CREATOR : Parcelable.Creator<ContactItem> {
        // Nullable values are stored as a presence flag followed by the value
        override fun createFromParcel(parcel: Parcel): ContactItem {
            // The arguments are positional, so each read here must line up with the matching write
            // in writeToParcel and with the constructor's parameter order.
            return ContactItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContactItem?> {
            return arrayOfNulls(size)
        }
    }
}
