/*
 * Holds the record for one video file (URLs, name, size, ids and create/update fields) and lets it
 * cross Android Parcels. Unlike Cover, createBy is a String here, so fileSize is the only field
 * that needs a presence flag. The write order in writeToParcel and the read order in
 * CREATOR.createFromParcel must stay identical, because fields are located only by their position
 * in the Parcel.
 */
package com.privira.ruiyun.mvi.headline.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Video(
    var createBy: String? = null,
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
     * Changing the order or the type of any write here changes the Parcel layout, so
     * createFromParcel has to change with it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(createBy)
        out.writeString(createTime)
        out.writeString(fileFullUrl)
        out.writeString(fileName)
        // Nullable size is written as a presence flag followed by the value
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

    companion object CREATOR : Parcelable.Creator<Video> {
        override fun createFromParcel(parcel: Parcel): Video {
            // The flag is read before fileSize: 0 gives null and any other value reads the
            // following long, for example 1 then 2048 gives fileSize = 2048.
            return Video(
                createBy = parcel.readString(),
                createTime = parcel.readString(),
                fileFullUrl = parcel.readString(),
                fileName = parcel.readString(),
                fileSize = if (parcel.readInt() == 0) null else parcel.readLong(),
                fileUrl = parcel.readString(),
                id = parcel.readString(),
                linkId = parcel.readString(),
                updateBy = parcel.readString(),
                updateTime = parcel.readString(),
            )
        }

        /**
         * Returns a null-filled array that the framework fills when it unparcels arrays of Video.
         */
        override fun newArray(size: Int): Array<Video?> {
            return arrayOfNulls(size)
        }
    }
}
