/*
 * Carries one clock-in record and makes it Parcelable by hand. writeToParcel writes the five
 * fields in declaration order, and CREATOR.createFromParcel reads them back in that same order, so
 * the two methods must change together.
 */
package com.privira.ruiyun.mvi.attendance.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 打卡信息类
 */
@Keep
data class ClockInfo(
    val clockTime:String ?= "",
    val clockPlace:String?= "",//打卡地点
    val isGoOutClock:Int ?= null,//是否外出打卡
    val clockMsg:String?= "",//打卡说明
    val id:String ?= null//打卡记录的id
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clockTime)
        parcel.writeString(clockPlace)
        // 先写入是否为空的标记,非空时再写入值
        if (isGoOutClock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isGoOutClock)
        }
        parcel.writeString(clockMsg)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClockInfo> {
        override fun createFromParcel(parcel: Parcel): ClockInfo {
            // Reads must match writeToParcel's order. The third argument reads the 0/1 flag first
            // and reads the Int only when the flag is 1, so a null isGoOutClock comes back as
            // null.
            return ClockInfo(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ClockInfo?> {
            return arrayOfNulls(size)
        }
    }
}
