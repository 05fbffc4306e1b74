/*
 * Holds the record for one file (URLs, name, size, ids and create/update fields) and lets it cross
 * Android Parcels. writeToParcel and CREATOR.createFromParcel must visit the fields in the same
 * order, because a Parcel keeps no field names. The two nullable numbers, createBy and fileSize,
 * carry an int flag so that null survives the round trip, while the strings rely on Parcel's own
 * null handling.
 */
package com.privira.ruiyun.mvi.headline.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Cover(
    var createBy: Int? = null,
    var createTime: String? = null,
    var fileFullUrl: String? = null,
    var fileName: String? = null,
    var fileSize: Long? = null,
    var fileUrl: String? = null,
    var id: String? = null,
    var linkId: String? = null,
    var updateBy: String? = null,
    var updateTime: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format, and createFromParcel must read it back in exactly
     * this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable numbers are written as a presence flag followed by the value
        val createBy = this.createBy
        // For createBy = 7 this writes 1 and then 7; for null it writes only 0, so the reader has
        // to check the flag before reading a value.
        out.writeInt(if (createBy == null) 0 else 1)
        if (createBy != null) {
            out.writeInt(createBy)
        }
        out.writeString(createTime)
        out.writeString(fileFullUrl)
        out.writeString(fileName)
        val fileSize = this.fileSize
        out.writeInt(if (fileSize == null) 0 else 1)
        if (fileSize != null) {
            out.writeLong(fileSize)
        }
        out.writeString(fileUrl)
        out.writeString(id)
        out.writeString(linkId)
        out.writeString(updateBy)
        out.writeString(updateTime)
    }

    companion object CREATOR : Parcelable.Creator<Cover> {
        override fun createFromParcel(parcel: Parcel): Cover {
            // Kotlin evaluates these arguments in the order they are written, which matches the
            // write order; each flag read decides whether the next int or long is consumed, so
            // moving one argument would shift every field after it.
            return Cover(
                createBy = if (parcel.readInt() == 0) null else parcel.readInt(),
                createTime = parcel.readString(),
                fileFullUrl = parcel.readString(),
                fileName = parcel.readString(),
                fileSize = if (parcel.readInt() == 0) null else parcel.readLong(),
                fileUrl = parcel.readString(),
                id = parcel.readString(),
                linkId = parcel.readString(),
                updateBy = parcel.readString(),
                updateTime = parcel.readString())
        }

        /**
         * Gives the framework a null-filled array of the requested size when it unparcels arrays
         * of Cover.
         */
        override fun newArray(size: Int): Array<Cover?> {
            return arrayOfNulls(size)
        }
    }
}
