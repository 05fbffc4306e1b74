/*
 * Holds one approval step's details, can chain to another DetailDTO through
 * transferApprovalDetail, and copies itself to and from an Android Parcel by hand. The nested
 * EnumType and DetailDTO are each preceded by an Int marker, 0 for null and 1 for present. Strings
 * are written directly because writeString handles null. The nested DetailDTO is written and read
 * by these same methods, so a whole chain is parceled recursively.
 */
package com.privira.ruiyun.mvi.attendance.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DetailDTO(
    val activityStatus: EnumType?,
    val approvalOpinions: String?,
    val avatar: String?,
    val finishTime: String?,
    val jobTitleCode: String?,
    val jobTitleName: String?,
    val staffId: String?,
    val taskId: String?,
    val transferApprovalDetail: DetailDTO?,
    val userId: String?,
    val userName: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (activityStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            activityStatus.writeToParcel(parcel, flags)
        }
        parcel.writeString(approvalOpinions)
        parcel.writeString(avatar)
        parcel.writeString(finishTime)
        parcel.writeString(jobTitleCode)
        parcel.writeString(jobTitleName)
        parcel.writeString(staffId)
        parcel.writeString(taskId)
        if (transferApprovalDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The recursion ends at the first step whose transferApprovalDetail is null, which
            // writes only 0.
            transferApprovalDetail.writeToParcel(parcel, flags)
        }
        parcel.writeString(userId)
        parcel.writeString(userName)
    }

    companion object CREATOR : Parcelable.Creator<DetailDTO> {
        override fun createFromParcel(parcel: Parcel): DetailDTO {
            // Arguments are read in constructor order, which matches the write order above.
            return DetailDTO(
                if (parcel.readInt() == 0) null else EnumType.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DetailDTO?> {
            return arrayOfNulls(size)
        }
    }
}
