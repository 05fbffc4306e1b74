/*
 * Holds the fields sent when booking a meeting room, plus two names kept only for display, and
 * flattens them into a Parcel. Every field except repeatType is a string. The creator reads the
 * values back by position in the order writeToParcel wrote them. Any change to the field list has
 * to be made in writeToParcel and createFromParcel together.
 */
package com.privira.ruiyun.mvi.renlario.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MeetRoomSubmitParams(
    // 提交参数
    var title: String? = null,
    var meetingRoomId: String? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var leaderUserId: String? = null,
    var useDepartmentId: String? = null,
    var remark: String? = null,
    var repeatType: Int? = null,
    var repeatEndTime: String? = null,
    // 显示参数
    var leaderUserName: String? = null,
    var useDepartmentName: String? = null,
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(meetingRoomId)
        out.writeString(startTime)
        out.writeString(endTime)
        out.writeString(leaderUserId)
        out.writeString(useDepartmentId)
        out.writeString(remark)
        // Presence flag, then the value when present
        if (repeatType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(repeatType!!)
        }
        out.writeString(repeatEndTime)
        out.writeString(leaderUserName)
        out.writeString(useDepartmentName)
    }


    class MeetRoomSubmitParamsCreator : Parcelable.Creator<MeetRoomSubmitParams> {
        override fun createFromParcel(parcel: Parcel): MeetRoomSubmitParams {
            // Kotlin evaluates arguments left to right as written, so these reads run in the same
            // order as the writes. The named repeatType sits in its own position, so the
            // positional arguments after it still bind correctly.
            return MeetRoomSubmitParams(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                repeatType = if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Creates the array of nulls that Parcel fills when it reads a typed array of these items.
         */
        override fun newArray(size: Int): Array<MeetRoomSubmitParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Must be a static field named CREATOR, or Android cannot rebuild this class from a
         * Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MeetRoomSubmitParams> = MeetRoomSubmitParamsCreator()
    }
}
