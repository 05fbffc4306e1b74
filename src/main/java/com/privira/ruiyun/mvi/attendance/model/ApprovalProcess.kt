/*
 * Carries one approval node's data (id, process type, detail entries, name, status and numeric
 * node type) across Android parcels. writeToParcel writes the fields in a fixed order and puts an
 * int flag before each nullable nested value, list or Int: 0 for null, 1 for present. CREATOR
 * reads the fields back in exactly that order, so adding or reordering a field means changing both
 * sides together. The nested EnumType and DetailDTO values are written and read by their own
 * writeToParcel and CREATOR.
 */
package com.privira.ruiyun.mvi.attendance.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ApprovalProcess(
    val activityId: String?,
    val approvalProcessType: EnumType?,
    val detailDTOList: List<DetailDTO>?,
    val nodeName: String?,
    val nodeStatus: EnumType?,
    // 1-审批步骤节点,2-审批续办,3-抄送节点
    val nodeType: Int?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Strings get no flag because Parcel.writeString already records null.
        out.writeString(this.activityId)
        if (this.approvalProcessType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.approvalProcessType.writeToParcel(out, flags)
        }
        if (this.detailDTOList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The list is written as the flag, then the size, then each element, so two details
            // become 1, 2, detail, detail.
            out.writeInt(this.detailDTOList.size)
            var i = 0
            val listXSize = this.detailDTOList.size
            while (i < listXSize) {
                this.detailDTOList[i].writeToParcel(out, flags)
                i++
            }
        }
        out.writeString(this.nodeName)
        if (this.nodeStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.nodeStatus.writeToParcel(out, flags)
        }
        // A null nodeType writes only 0, while 3 writes 1 then 3, so the reader's first readInt
        // decides whether a second one follows.
        if (this.nodeType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.nodeType)
        }
    }

    companion object {
        // 审批步骤
        const val STEP_NODE = 1

        // 续办节点
        const val CONTINUATION_NODE = 2

        // 抄送节点
        const val CC_NODE = 3

        @JvmField
        val CREATOR: Parcelable.Creator<ApprovalProcess> = object : Parcelable.Creator<ApprovalProcess> {
            override fun createFromParcel(parcel: Parcel): ApprovalProcess {
                // Kotlin evaluates constructor arguments left to right, which keeps the reads in
                // the same order as the writes.
                return ApprovalProcess(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else EnumType.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else run {
                        // A size of 0 yields an empty list rather than null, so empty and absent
                        // lists stay distinct after a round trip.
                        val size = parcel.readInt()
                        val res = ArrayList<DetailDTO>(size)
                        repeat(size) {
                            res.add(DetailDTO.CREATOR.createFromParcel(parcel))
                        }
                        return@run res
                    },
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else EnumType.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ApprovalProcess?> = arrayOfNulls(size)
        }
    }
}
