/*
 * Holds one room package's usage counts and its reservation list, and moves them through a Parcel.
 * writeToParcel and createFromParcel must handle the fields in the same order: allCount,
 * hwRoomPackage, hwRoomPackageName, meetings, reservedCount, canUse. The meetings list is written
 * as a flag, then a size, then each element; Reservation handles its own element bytes. Adding,
 * removing or reordering a field means changing both methods together, or every later field reads
 * the wrong bytes.
 */
package com.privira.ruiyun.mvi.renlario.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HwRoomReservationItem(
    var allCount: Int? = 0,
    var hwRoomPackage: Int?,
    var hwRoomPackageName: String?,
    var meetings: List<Reservation>?,
    var reservedCount: Int? = 0,
    var canUse: Int? = 0,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HwRoomReservationItem> =
            HwRoomReservationItemCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    class HwRoomReservationItemCreator :
        Parcelable.Creator<HwRoomReservationItem> {
        override fun createFromParcel(`in`: Parcel): HwRoomReservationItem {
            // Each nullable Int is preceded by a presence flag
            val allCount = if (`in`.readInt() == 0) null else `in`.readInt()
            val hwRoomPackage = if (`in`.readInt() == 0) null else `in`.readInt()
            val hwRoomPackageName = `in`.readString()
            var meetings: MutableList<Reservation>? = null
            // A zero flag gives null, not an empty list. An empty list is written as flag 1 and
            // size 0, so it comes back as an empty ArrayList.
            if (`in`.readInt() != 0) {
                val size = `in`.readInt()
                meetings = ArrayList(size)

                for (i in 0 until size) {
                    // Each call reads exactly what Reservation.writeToParcel wrote for one
                    // element, so that pair must stay in step for the fields after the list to
                    // line up.
                    meetings.add(Reservation.CREATOR.createFromParcel(`in`))
                }
            }

            val reservedCount = if (`in`.readInt() == 0) null else `in`.readInt()
            val canUse = if (`in`.readInt() == 0) null else `in`.readInt()

            return HwRoomReservationItem(
                allCount,
                hwRoomPackage,
                hwRoomPackageName,
                meetings,
                reservedCount,
                canUse
            )
        }

        override fun newArray(size: Int): Array<HwRoomReservationItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * For example, allCount = 5 writes 1 then 5, while a null allCount writes only 0. The null
     * case writes one int fewer, and the reader relies on that.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (allCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(allCount!!)
        }

        if (hwRoomPackage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(hwRoomPackage!!)
        }

        out.writeString(hwRoomPackageName)
        if (meetings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(meetings!!.size)
            // Elements are written in list order, so the read-back list keeps the same order.
            val iterator = meetings!!.iterator()

            while (iterator.hasNext()) {
                val reservation = iterator.next()
                reservation.writeToParcel(out, flags)
            }
        }

        if (reservedCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(reservedCount!!)
        }

        if (canUse == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(canUse!!)
        }

    }
}
