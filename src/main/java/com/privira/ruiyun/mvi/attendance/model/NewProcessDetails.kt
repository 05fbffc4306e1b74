/*
 * Carries the details of one approval flow between Android components through a Parcel. The parcel
 * constructor reads the fields back in the same order that writeToParcel writes them, and CREATOR
 * builds new instances through that constructor. The nested ApprovalProcess, ProcessApprovalStatus
 * and StartUserInfo values are written inline by their own writeToParcel methods and read back
 * through their own creators.
 */
package com.privira.ruiyun.mvi.attendance.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import androidx.annotation.Keep

@Keep
data class NewProcessDetails(
    val approvalProcessList: List<ApprovalProcess>?,
    val finishFlowTime: String?,
    val flowNumber: String?,
    val isCurrentUserApproval: Boolean?,
    val isSponsorCanRevoke: Boolean?,
    val processApprovalStatus: ProcessApprovalStatus?,
    val processDefinitionName: String?,
    val processInstanceId: String?,
    val startFlowTime: String?,
    val taskFinishTime: String?,
    val taskId: String?,
    val startUserInfo: StartUserInfo?
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            // The list is written as its flag, then its element count, then each element in order,
            // so two entries give 1, 2, entry0, entry1.
            val size = parcel.readInt()
            ArrayList<ApprovalProcess>(size).apply {
                repeat(size) { add(ApprovalProcess.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcelableCreator<ProcessApprovalStatus>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else StartUserInfo.CREATOR.createFromParcel(parcel)
    )

    /**
     * This write order must match the parcel constructor field by field, because a field added or
     * moved on only one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val approvalProcessList = this.approvalProcessList
        if (approvalProcessList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(approvalProcessList.size)
            for (process in approvalProcessList) {
                process.writeToParcel(parcel, flags)
            }
        }
        // Strings carry no flag because writeString records null itself and readString returns it
        // as null.
        parcel.writeString(finishFlowTime)
        parcel.writeString(flowNumber)
        val isCurrentUserApproval = this.isCurrentUserApproval
        if (isCurrentUserApproval == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans are stored as ints, so true is written as 1 then 1 and false as 1 then 0,
            // and the reader treats any nonzero value as true.
            parcel.writeInt(if (isCurrentUserApproval) 1 else 0)
        }
        val isSponsorCanRevoke = this.isSponsorCanRevoke
        if (isSponsorCanRevoke == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSponsorCanRevoke) 1 else 0)
        }
        val processApprovalStatus = this.processApprovalStatus
        if (processApprovalStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The value is written without a type header, so the reader must use
            // ProcessApprovalStatus's own creator to read it back.
            processApprovalStatus.writeToParcel(parcel, flags)
        }
        parcel.writeString(processDefinitionName)
        parcel.writeString(processInstanceId)
        parcel.writeString(startFlowTime)
        parcel.writeString(taskFinishTime)
        parcel.writeString(taskId)
        val startUserInfo = this.startUserInfo
        if (startUserInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            startUserInfo.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares that the parcelled content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The object is named CREATOR so that the Android parcel framework finds it as the required
     * static creator field.
     */
    companion object CREATOR : Parcelable.Creator<NewProcessDetails> {
        override fun createFromParcel(parcel: Parcel): NewProcessDetails {
            return NewProcessDetails(parcel)
        }

        /**
         * Returns an array of nulls sized for the framework to fill.
         */
        override fun newArray(size: Int): Array<NewProcessDetails?> {
            return arrayOfNulls(size)
        }
    }
}
