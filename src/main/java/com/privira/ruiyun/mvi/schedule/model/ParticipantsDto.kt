/*
 * Makes a nullable participant list and a nullable status parcelable by hand. Each field is
 * written after a 0/1 presence flag, and the creator reads them back in the same order.
 */
package com.privira.ruiyun.mvi.schedule.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.privira.ruiyun.mvi.renlario.model.ParticipantUser

import java.util.ArrayList

@Keep
data class ParticipantsDto(
    var users: List<ParticipantUser>?,
    var status: Int?
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order and flags here must match createFromParcel exactly: for the list, the flag,
     * then the count, then each user's own parcel form.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (users == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(users!!.size)
            for (user in users!!) {
                user.writeToParcel(parcel, flags)
            }
        }
        // A status of 5 writes 1 then 5; a null status writes only 0.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
    }

    class ParticipantsCreator : Parcelable.Creator<ParticipantsDto> {
        override fun createFromParcel(parcel: Parcel): ParticipantsDto {
            // A leading 0 marks a null list; otherwise the size and the users follow
            val users: ArrayList<ParticipantUser>?
            if (parcel.readInt() == 0) {
                users = null
            } else {
                val size = parcel.readInt()
                users = ArrayList(size)
                var i = 0
                while (i != size) {
                    // This relies on ParticipantUser's creator reading back exactly what its
                    // writeToParcel wrote.
                    users.add(ParticipantUser.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            // The status flag is read first, and the second readInt runs only when that flag is
            // nonzero.
            return ParticipantsDto(
                users, if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ParticipantsDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParticipantsDto> = ParticipantsCreator()
    }
}
