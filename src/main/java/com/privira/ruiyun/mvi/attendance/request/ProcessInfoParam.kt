/*
 * Holds process, task and optional routing values, and implements Parcelable by hand so it can be
 * passed through an Intent or Bundle.
 */
package com.privira.ruiyun.mvi.attendance.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProcessInfoParam(
    val processInstanceId: String?,
    val taskId: String?,
    var tabType: String? = null,
    val proxyUserId: String? = null,
    var addUserList: List<String>? = null,
    var comment: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ProcessInfoParam> {
        override fun createFromParcel(parcel: Parcel): ProcessInfoParam {
            // Reads the fields in the same order writeToParcel writes them, so changing one order
            // without the other puts values in the wrong properties.
            return ProcessInfoParam(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProcessInfoParam?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.processInstanceId)
        out.writeString(this.taskId)
        out.writeString(this.tabType)
        out.writeString(this.proxyUserId)
        // A null list reads back as null through createStringArrayList.
        out.writeStringList(this.addUserList)
        out.writeString(this.comment)
    }
}
