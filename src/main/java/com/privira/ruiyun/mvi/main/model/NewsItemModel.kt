/*
 * Parcelable news list entry that can be passed through Android Parcels. writeToParcel and the
 * Parcel constructor must stay in step, field by field, in the same fixed order. The cover list is
 * framed by a presence flag and a count.
 */
package com.privira.ruiyun.mvi.main.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NewsItemModel(
    val id: String,
    val coverImages: List<NewsFileModel>?,
    val title: String,
    val readUserCount: String?,
    val likeUserCount: String?,
    val publishTime: String?,
    val pubDepartment: String?,
    val url: String?
) : Parcelable {
    /**
     * id and title are read with !!, so a null written for either makes reading fail.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        // A leading 0 marks a null list; otherwise the size follows, then each item
        if (parcel.readInt() == 0) null else {
            val count = parcel.readInt()
            ArrayList<NewsFileModel>(count).apply {
                for (i in 0 until count) {
                    add(NewsFileModel.CREATOR.createFromParcel(parcel))
                }
            }
        },

        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Two covers are written as 1, 2, then each item's own fields; a null list writes only 0.
        coverImages?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(title)
        parcel.writeString(readUserCount)
        parcel.writeString(likeUserCount)
        parcel.writeString(publishTime)
        parcel.writeString(pubDepartment)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the static Parcelable.Creator field.
     */
    companion object CREATOR : Parcelable.Creator<NewsItemModel> {
        override fun createFromParcel(parcel: Parcel): NewsItemModel {
            return NewsItemModel(parcel)
        }

        override fun newArray(size: Int): Array<NewsItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
