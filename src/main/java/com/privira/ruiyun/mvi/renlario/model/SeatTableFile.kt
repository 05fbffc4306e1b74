/*
 * Bundles a meeting's seat-chart attachment with its seat arrangement text and venue, made
 * Parcelable for passing between Android components. The optional attachment goes first behind a
 * presence flag, then the two strings follow.
 */
package com.privira.ruiyun.mvi.renlario.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.privira.ruiyun.mvi.main.model.Attachment

@Keep
data class SeatTableFile(
    /**
     * 会议座位表附件
     */
    var seatFile: Attachment? = null,

    /**
     * 座位安排
     */
    var meetingSeatInfo: String? = null,

    /**
     * 会议场地
     */
    var meetingVenue: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An int flag of 0 marks a missing attachment and 1 a present one, so the reader knows
        // whether attachment fields follow.
        if (seatFile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            seatFile?.writeToParcel(parcel, flags)
        }
        parcel.writeString(meetingSeatInfo)
        parcel.writeString(meetingVenue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SeatTableFile> {
        override fun createFromParcel(parcel: Parcel): SeatTableFile {
            return SeatTableFile(
                parcel.run {
                    // Any nonzero flag means the attachment's fields come next and are read
                    // through Attachment.CREATOR before the two strings.
                    if (readInt() == 0) {
                        null
                    } else {
                        Attachment.CREATOR.createFromParcel(this)
                    }
                },
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SeatTableFile?> {
            return arrayOfNulls(size)
        }
    }

}
