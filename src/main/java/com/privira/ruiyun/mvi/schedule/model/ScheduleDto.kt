/*
 * Holds one schedule's fields and flattens them into a Parcel. Strings go straight through
 * writeString. Nullable numbers and nested Parcelables each get a 0/1 marker first.
 * createFromParcel reads the fields in the same sequence it passes them to the constructor, so a
 * new field must go at the same position in both methods.
 */
package com.privira.ruiyun.mvi.schedule.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.privira.ruiyun.mvi.main.model.Sex

@Keep
data class ScheduleDto(
        var id: Long?,
        var scheduleName: String?,
        var startTime: String?,
        var endTime: String?,
        var userId: String?,
        var userName: String?,
        var headImgUrl: String?,
        var sex: Sex?,
        var description: String?,
        var relationId: String?,
        var relationType: Int?,
        var remindType: ScheduleRemindType?,
        var repeatType: ScheduleRemindType?,
        var repeatId: String?,
        var customEndTime: String?,
        var deleted: Int?,
        var status: Int?,
        var source: Int? = 0,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The null check above ensures a value here; the !! is needed because id is a mutable
            // property, so Kotlin won't smart-cast it.
            parcel.writeLong(id!!)
        }
        // Strings get no marker because writeString and readString encode null themselves.
        parcel.writeString(scheduleName)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeString(headImgUrl)
        if (sex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Sex writes its own fields, and the reader rebuilds it through Sex.CREATOR.
            sex?.writeToParcel(parcel, flags)
        }
        parcel.writeString(description)
        parcel.writeString(relationId)
        if (relationType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(relationType!!)
        }
        if (remindType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // remindType and repeatType are both ScheduleRemindType; the reader rebuilds each
            // through the parcelize parcelableCreator lookup for that type.
            remindType?.writeToParcel(parcel, flags)
        }
        if (repeatType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            repeatType?.writeToParcel(parcel, flags)
        }
        parcel.writeString(repeatId)
        parcel.writeString(customEndTime)
        if (deleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deleted!!)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
        if (source == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // source defaults to 0 but is still nullable, so it keeps a marker: a value of 5
            // writes 1 then 5, and null writes only 0.
            parcel.writeInt(source!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScheduleDto> {
        override fun createFromParcel(parcel: Parcel): ScheduleDto {
            // For example, id = 42 writes 1 then 42L; the reader sees the 1 and reads the long,
            // while a 0 makes it skip straight to the scheduleName string.
            return ScheduleDto(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else com.privira.ruiyun.mvi.main.model.Sex.CREATOR.createFromParcel(
                            parcel),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<ScheduleRemindType>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<ScheduleRemindType>().createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Gives Android an empty typed array to fill when it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<ScheduleDto?> {
            return arrayOfNulls(size)
        }
    }
}
