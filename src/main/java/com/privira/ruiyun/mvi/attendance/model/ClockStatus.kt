/*
 * Carries attendance clock-in state and place info, and copies it to and from an Android Parcel by
 * hand. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, since
 * a Parcel is a flat sequence of values with no names. Each nullable Int and each nested object is
 * preceded by an Int marker, 0 for null and 1 for present, and the reader checks that marker
 * before reading a value. ClockPlaceInfos items are written and read through that type's own
 * parcel methods.
 */
package com.privira.ruiyun.mvi.attendance.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ClockStatus(
    var existClockRules: Int? = 0,
    var allowClock: Int? = 0,
    var inScope: Int? = 0,
    var isWorkingDay: Int? = 0,
    var lateClock: Int? = 0,
    var needClock: Int? = 0,
    var needPhoto: Int? = 0,
    var clockPlaceInfos: List<ClockPlaceInfos>?,
    var recentlyClockPlace: ClockPlaceInfos?,
    val todayLatestAttendanceTime: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is fixed: the seven Int fields, then the place list, the recent place and
     * the time string; createFromParcel reads in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, existClockRules = 3 writes 1 then 3, while null writes only 0, so the
        // reader knows whether a value follows.
        if (existClockRules == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(existClockRules!!)
        }
        if (allowClock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(allowClock!!)
        }
        if (inScope == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(inScope!!)
        }
        if (isWorkingDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isWorkingDay!!)
        }
        if (lateClock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lateClock!!)
        }
        if (needClock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(needClock!!)
        }
        if (needPhoto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(needPhoto!!)
        }
        // The list is written as marker, element count, then each element, so two places give 1,
        // 2, place, place.
        if (clockPlaceInfos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(clockPlaceInfos!!.size)
            for (info in clockPlaceInfos!!) {
                info.writeToParcel(parcel, flags)
            }
        }
        if (recentlyClockPlace == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            recentlyClockPlace!!.writeToParcel(parcel, flags)
        }
        // writeString accepts null itself, so this field needs no marker.
        parcel.writeString(todayLatestAttendanceTime)
    }

    companion object CREATOR : Parcelable.Creator<ClockStatus> {
        override fun createFromParcel(parcel: Parcel): ClockStatus {
            return ClockStatus(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),

                if (parcel.readInt() == 0) null else mutableListOf<ClockPlaceInfos>().apply {
                    // The count is read once, when the range is built and before any element,
                    // matching the size written after the marker.
                    for (i in 0 until parcel.readInt()) {
                        val info = ClockPlaceInfos.CREATOR.createFromParcel(parcel)
                        add(info)
                    }
                },
                if (parcel.readInt() == 0) null else ClockPlaceInfos.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ClockStatus?> {
            return arrayOfNulls(size)
        }
    }
}
