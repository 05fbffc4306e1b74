/*
 * Bundles one schedule, its attachment list and its participants into a Parcelable so it can
 * travel through Intents or Bundles. writeToParcel writes each field behind a 0/1 presence marker,
 * and CREATOR.createFromParcel reads the fields back in the same order, handing nested objects to
 * their own parcel code. Both methods must keep the same field order.
 */
package com.privira.ruiyun.mvi.schedule.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.privira.ruiyun.mvi.main.model.Attachment

@Keep
data class ScheduleDetail(
        var scheduleDto: ScheduleDto?,
        var files: List<Attachment>?,
        var participantsDto: ParticipantsDto?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 means the value is null and nothing else follows; a 1 means the nested
        // object's own parcel data comes next.
        if (scheduleDto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            scheduleDto?.writeToParcel(parcel, flags)
        }
        if (files == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // size followed by each attachment, without per-item null markers
            parcel.writeInt(files!!.size)
            for (attachment in files!!) {
                attachment.writeToParcel(parcel, flags)
            }
        }
        if (participantsDto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            participantsDto?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR, because Android looks up the Parcelable creator through
     * a field with that name.
     */
    companion object CREATOR : Parcelable.Creator<ScheduleDetail> {
        override fun createFromParcel(parcel: Parcel): ScheduleDetail {
            // The constructor arguments are read in the order writeToParcel wrote them, so each
            // 0/1 marker is consumed just before the data it guards.
            return ScheduleDetail(
                    if (parcel.readInt() == 0) null else com.privira.ruiyun.mvi.schedule.model.ScheduleDto.CREATOR.createFromParcel(
                            parcel),
                    if (parcel.readInt() == 0) null else {
                        // This size is the count written before the items; a size of 0 gives an
                        // empty list, so an empty list and a null list come back as different
                        // values.
                        val size = parcel.readInt()
                        val list = ArrayList<Attachment>(size)
                        for (i in 0 until size) {
                            list.add(com.privira.ruiyun.mvi.main.model.Attachment.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    if (parcel.readInt() == 0) null else com.privira.ruiyun.mvi.schedule.model.ParticipantsDto.CREATOR.createFromParcel(
                            parcel)
            )
        }

        override fun newArray(size: Int): Array<ScheduleDetail?> {
            return arrayOfNulls(size)
        }
    }

}
