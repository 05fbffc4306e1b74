/*
 * Wraps one file URL and implements Parcelable by hand, so it can be written to a Parcel and
 * rebuilt from one.
 */
package com.privira.ruiyun.mvi.main.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class NewsFileModel(val fileFullUrl:String) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the URL is written, so createFromParcel reads exactly one string back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fileFullUrl)
    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<NewsFileModel> = Creator()
    }
    class Creator : Parcelable.Creator<NewsFileModel> {
        override fun createFromParcel(source: Parcel): NewsFileModel {
            // The !! throws if the parcel held a null string, since fileFullUrl cannot be null.
            return NewsFileModel(source.readString()!!)
        }

        override fun newArray(size: Int): Array<NewsFileModel?> {
            return arrayOfNulls(size)
        }

    }

}
