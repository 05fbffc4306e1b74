/*
 * Carries one reservation's contact person and meeting identifiers as nullable strings, and makes
 * it Parcelable so it can pass between Android components; writeToParcel and
 * CREATOR.createFromParcel must handle the six fields in the same order.
 */
package com.privira.ruiyun.mvi.renlario.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Reservation(

    /**
     * 预约人所在部门
     */
    var contactUserDepartment: String?,

    /**
     * 预约人工号
     */
    var contactUserId: String?,

    /**
     * 预约人姓名
     */
    var contactUserName: String?,
    /**
     * 预约人手机号
     */
    var contactUserPhone: String?,
    /**
     * 预约编号
     */
    var meetingId: String?,
    /**
     * 预约会议名称
     */
    var meetingName: String?
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel exactly: swapping two lines
     * moves values into the wrong fields without any error, and null strings survive the round
     * trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contactUserDepartment)
        parcel.writeString(contactUserId)
        parcel.writeString(contactUserName)
        parcel.writeString(contactUserPhone)
        parcel.writeString(meetingId)
        parcel.writeString(meetingName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable lookup can find it as the class's creator.
     */
    companion object CREATOR : Parcelable.Creator<Reservation> {
        override fun createFromParcel(parcel: Parcel): Reservation {
            return Reservation(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Reservation?> {
            return arrayOfNulls(size)
        }
    }

}
