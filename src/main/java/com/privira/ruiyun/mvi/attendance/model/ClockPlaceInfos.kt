/*
 * Describes one clock-in place with its coordinates and an optional radius, and serializes itself
 * by hand. writeToParcel writes two strings, two doubles, then a flagged radius, and
 * createFromParcel reads them back in exactly that order.
 */
package com.privira.ruiyun.mvi.attendance.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 打卡点信息
 */
@Keep
data class ClockPlaceInfos (
    val clockPlaceName: String? = null,//打卡点名称
    var placeName: String? = null,//打卡地点名
    val clockPlaceLongitude: Double = 0.0,//经度
    val clockPlaceLatitude: Double = 0.0,//纬度
    var radius: Double? = 0.0// 打卡范围
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clockPlaceName)
        parcel.writeString(placeName)
        parcel.writeDouble(clockPlaceLongitude)
        parcel.writeDouble(clockPlaceLatitude)
        // 先写入是否为空的标记,非空时再写入值
        val radius = this.radius
        if (radius == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(radius)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClockPlaceInfos> {
        override fun createFromParcel(parcel: Parcel): ClockPlaceInfos {
            // The constructor default does not apply here, so a null radius comes back as null
            // rather than 0.0.
            return ClockPlaceInfos(
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<ClockPlaceInfos?> {
            return arrayOfNulls(size)
        }
    }
}
