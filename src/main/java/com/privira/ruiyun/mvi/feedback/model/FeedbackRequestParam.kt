/*
 * Holds the filters for a feedback list query as a Parcelable: three string lists, a search word
 * and a nullable int type. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order: the three lists, then the search word, then the flag-prefixed type. Reordering
 * either side would make every later field read wrong.
 */
package com.privira.ruiyun.mvi.feedback.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.privira.ruiyun.mvi.base.model.BaseListParams

import java.util.ArrayList

@Keep
data class FeedbackRequestParam(
    var feedbackTypes: ArrayList<String>? = null,
    var problemTypeIds: ArrayList<String>? = null,
    var handleStatus: ArrayList<String>? = null,
    var searchWord: String? = null,
    var type: Int?
) : BaseListParams(), Parcelable {

    /**
     * Four distinct codes, 1 to 4. quickFeedbackType reuses PENDING instead of adding a fifth
     * value.
     */
    companion object {
        val PENDING = 1
        val PROCESSED = 2
        val COMMIT = 3
        val CC = 4
        /** The list whose size is the quick-feedback badge: feedback waiting for the user to handle. */
        val quickFeedbackType = PENDING
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackRequestParam> = object : Parcelable.Creator<FeedbackRequestParam> {
            override fun createFromParcel(parcel: Parcel): FeedbackRequestParam {
                // The type is read as a flag plus a value. A nonzero flag triggers a second
                // readInt for the value, so a null type takes one int and a present type takes
                // two, matching writeToParcel.
                return FeedbackRequestParam(
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(i: Int): Array<FeedbackRequestParam?> {
                return arrayOfNulls(i)
            }
        }
    }

    /**
     * No file descriptors are written, so no special content flags apply.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeStringList(feedbackTypes)
        out.writeStringList(problemTypeIds)
        out.writeStringList(handleStatus)
        out.writeString(searchWord)
        // A presence flag precedes the value; null is written as a single 0
        val type = this.type
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type)
        }
    }
}
