/*
 * Holds one agenda entry (type, time and title) and lets Android pass it between components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must keep the same field order: flag,
 * optional type, time, title.
 */
package com.privira.ruiyun.mvi.renlario.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 会议议程对象数据
 */
@Keep
data class MeetingAgenda(
    //议程类型
    var type: Int? = 0,

    //议程时间
    var agendaTime: String? = null,
    //议程标题
    var agendaTitle: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 先写入标记位：0 表示 type 为空，1 表示后面跟着 type 的值
        val type = type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(agendaTime)
        parcel.writeString(agendaTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MeetingAgenda> {
            override fun createFromParcel(parcel: Parcel): MeetingAgenda {
                // The flag is read first, and 0 yields a null type without reading another int. A
                // type written as null therefore comes back as null, not as the constructor
                // default of 0.
                return MeetingAgenda(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MeetingAgenda?> {
                return arrayOfNulls(size)
            }
        }
    }

}
