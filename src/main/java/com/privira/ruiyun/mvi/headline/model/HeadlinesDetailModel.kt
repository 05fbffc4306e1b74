/*
 * A headline detail record that Android can pass between components as a Parcelable, using
 * hand-written parcel code. writeToParcel emits every field in one fixed order, and
 * CREATOR.createFromParcel reads them back in that same order into a default-constructed instance.
 * The two methods must therefore be changed together. Nested ContentType, Cover and Video values
 * are delegated to those types' own writeToParcel and CREATOR. Non-null Int fields are written
 * bare, while String fields rely on writeString and readString, which carry null themselves.
 */
package com.privira.ruiyun.mvi.headline.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keeps this class and its members from being removed or renamed when the build shrinks code.
 */
@Keep
data class HeadlinesDetailModel(

    var carouselFlag: Int? = null,
    var collectNum: Int = 0,
    var collectStatus: Int? = null,
    var collectionFlag: Int? = null,
    var columnContent: String? = null,
    var columnId: String? = null,
    var commentFlag: Int? = null,
    var contentType: ContentType? = null,
    var coverList: List<Cover?>? = null,
    var coverPictureId: String? = null,
    var createBy: String? = null,
    var createTime: String? = null,
    var externalLinking: String? = null,
    var forwardNum: Int = 0,
    var headImgUrl: String? = null,
    var id: String? = null,
    var introduction: String? = null,
    var keywords: String? = null,
    var likeFlag: Int? = null,
    var likesNum: Int = 0,
    var praiseStatus: Int? = null,
    var publishStatus: Int? = null,
    var publishTime: String? = null,
    var publisherName: String? = null,
    var recommendFlag: Int? = null,
    var remark: String? = null,
    var title: String? = null,
    var topFlag: Int? = null,
    var updateBy: Int? = null,
    var updateTime: String? = null,
    var video: Video? = null,
    var videoId: String? = null,
    var pages: Int? = null,
    var current: Int = 0,
) : Parcelable {


    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents() = 0

    // Every nullable value is preceded by a presence flag: 0 for null, 1 followed by the value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (carouselFlag == null) out.writeInt(0) else {out.writeInt(1); out.writeInt(carouselFlag!!)}
        out.writeInt(collectNum)
        if (collectStatus == null) out.writeInt(0) else {out.writeInt(1); out.writeInt(collectStatus!!)}
        if (collectionFlag == null) out.writeInt(0) else {out.writeInt(1); out.writeInt(collectionFlag!!)}
        out.writeString(columnContent)
        out.writeString(columnId)
        if (commentFlag == null) out.writeInt(0) else {out.writeInt(1); out.writeInt(commentFlag!!)}
        // The nested object is written inline with its own writeToParcel rather than
        // writeParcelable, so no class name goes into the parcel. The reader must call
        // ContentType.CREATOR directly at this exact position.
        if (contentType == null) out.writeInt(0) else {
            out.writeInt(1)
            contentType!!.writeToParcel(out, flags)
        }
        // Layout: a null list writes 0; an empty list writes 1, 0; the list [c1, null] writes 1,
        // 2, 1, then the fields of c1, then 0. Each entry has its own flag so null entries keep
        // their position.
        if (coverList == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(coverList!!.size)
            coverList!!.forEach {
                if (it == null) out.writeInt(0) else {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
        }
        out.writeString(coverPictureId)
        out.writeString(createBy)
        out.writeString(createTime)
        out.writeString(externalLinking)
        out.writeInt(forwardNum)
        out.writeString(headImgUrl)
        out.writeString(id)
        out.writeString(introduction)
        out.writeString(keywords)
        if (likeFlag == null) out.writeInt(0) else {out.writeInt(1); out.writeInt(likeFlag!!)}
        out.writeInt(likesNum)
        if (praiseStatus == null) out.writeInt(0) else {out.writeInt(1); out.writeInt(praiseStatus!!)}
        if (publishStatus == null) out.writeInt(0) else {out.writeInt(1); out.writeInt(publishStatus!!)}
        out.writeString(publishTime)
        out.writeString(publisherName)
        if (recommendFlag == null) out.writeInt(0) else {out.writeInt(1); out.writeInt(recommendFlag!!)}
        out.writeString(remark)
        out.writeString(title)
        if (topFlag == null) out.writeInt(0) else {out.writeInt(1); out.writeInt(topFlag!!)}
        if (updateBy == null) out.writeInt(0) else {out.writeInt(1); out.writeInt(updateBy!!)}
        out.writeString(updateTime)
        // Written inline like contentType, so reading depends on Video.CREATOR being called at the
        // same point.
        if (video == null) out.writeInt(0) else {out.writeInt(1); video!!.writeToParcel(out, flags)}
        out.writeString(videoId)
        if (pages == null) out.writeInt(0) else {out.writeInt(1); out.writeInt(pages!!)}
        // The last field written; a new field must go in the same relative position here and in
        // createFromParcel.
        out.writeInt(current)
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which is where the Android Parcelable machinery
         * looks it up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HeadlinesDetailModel> =
            object : Parcelable.Creator<HeadlinesDetailModel> {
                // Reads happen in the order the properties are assigned inside apply, mirroring
                // writeToParcel. A single missing or extra read shifts every later value and
                // corrupts the result.
                override fun createFromParcel(`in`: Parcel) = HeadlinesDetailModel().apply {
                    // Example: if the writer emitted 1 then 7, the result is 7. If it emitted 0,
                    // the result is null and no second int is consumed.
                    carouselFlag = if (`in`.readInt() == 0) null else `in`.readInt()
                    collectNum = `in`.readInt()
                    collectStatus = if (`in`.readInt() == 0) null else `in`.readInt()
                    collectionFlag = if (`in`.readInt() == 0) null else `in`.readInt()
                    columnContent = `in`.readString()
                    columnId = `in`.readString()
                    commentFlag = if (`in`.readInt() == 0) null else `in`.readInt()
                    // Consumes the nested fields directly, matching the inline write with no class
                    // name.
                    contentType = if (`in`.readInt() == 0) null else ContentType.CREATOR.createFromParcel(`in`)
                    coverList = if (`in`.readInt() == 0) null else {
                        val size = `in`.readInt()
                        // The size read from the parcel sets the initial capacity, and repeat
                        // reads exactly that many flagged entries. A size of 0 yields an empty,
                        // non-null list.
                        val list = ArrayList<Cover?>(size)
                        repeat(size) {
                            list.add(if (`in`.readInt() == 0) null else Cover.CREATOR.createFromParcel(`in`))
                        }
                        list
                    }
                    coverPictureId = `in`.readString()
                    createBy = `in`.readString()
                    createTime = `in`.readString()
                    externalLinking = `in`.readString()
                    forwardNum = `in`.readInt()
                    headImgUrl = `in`.readString()
                    id = `in`.readString()
                    introduction = `in`.readString()
                    keywords = `in`.readString()
                    likeFlag = if (`in`.readInt() == 0) null else `in`.readInt()
                    likesNum = `in`.readInt()
                    praiseStatus = if (`in`.readInt() == 0) null else `in`.readInt()
                    publishStatus = if (`in`.readInt() == 0) null else `in`.readInt()
                    publishTime = `in`.readString()
                    publisherName = `in`.readString()
                    recommendFlag = if (`in`.readInt() == 0) null else `in`.readInt()
                    remark = `in`.readString()
                    title = `in`.readString()
                    topFlag = if (`in`.readInt() == 0) null else `in`.readInt()
                    updateBy = if (`in`.readInt() == 0) null else `in`.readInt()
                    updateTime = `in`.readString()
                    // Mirrors the inline Video write; the flag alone decides whether Video.CREATOR
                    // is invoked.
                    video = if (`in`.readInt() == 0) null else Video.CREATOR.createFromParcel(`in`)
                    videoId = `in`.readString()
                    pages = if (`in`.readInt() == 0) null else `in`.readInt()
                    current = `in`.readInt()
                }
                // Returns an array of the requested length filled with nulls, for the framework to
                // populate.
                override fun newArray(size: Int) = arrayOfNulls<HeadlinesDetailModel>(size)
            }
    }

}
