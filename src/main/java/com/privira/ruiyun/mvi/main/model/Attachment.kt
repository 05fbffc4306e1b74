/*
 * Describes one file record with its name, size, URLs, storage bucket and key, plus tenant and
 * audit fields. Every property is a nullable String that defaults to empty. The class implements
 * Parcelable by hand so instances can travel through Android Parcels. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, because values are read back by
 * position only.
 */
package com.privira.ruiyun.mvi.main.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Attachment(
    val linkId: String? = "",
    var fileName: String? = "",
    var fileSize: String? = "",
    var fileUrl: String? = "",
    var fileFullUrl: String? = "",
    val tenantId: String? = "",
    val updateTime: String? = "",
    val updateBy: String? = "",
    val id: String? = "",
    val createTime: String? = "",
    val createBy: String? = "",
    var bucket: String? = "",
    var fileKey: String? = ""
):Parcelable{

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all thirteen properties in constructor order. Adding or reordering a property needs
     * the same change in createFromParcel, or values land in the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(linkId)
        out.writeString(fileName)
        out.writeString(fileSize)
        out.writeString(fileUrl)
        out.writeString(fileFullUrl)
        out.writeString(tenantId)
        out.writeString(updateTime)
        out.writeString(updateBy)
        out.writeString(id)
        out.writeString(createTime)
        out.writeString(createBy)
        out.writeString(bucket)
        out.writeString(fileKey)
    }

    companion object CREATOR : Parcelable.Creator<Attachment> {
        override fun createFromParcel(parcel: Parcel): Attachment {
            // Reads strings back by position into the primary constructor. A null written earlier
            // comes back as null, not as the empty-string default.
            return Attachment(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Parcel uses this when it unmarshals arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<Attachment?> {
            return arrayOfNulls(size)
        }
    }


}
