/*
 * Holds one app entry so it can be passed between Android components as a Parcelable. Equality and
 * hashing look only at appWorktableId and clientId, so entries that differ just in name, icon,
 * order or counts count as the same app in sets and maps. writeToParcel and
 * CREATOR.createFromParcel must keep exactly the same field order. Each nullable Int goes out as a
 * presence flag followed by its value, so a new field has to be added to both methods at the same
 * position.
 */
package com.privira.ruiyun.mvi.attendance.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TableApp(
    val appWorktableId: String? = null,
    var clientId: String? = null,
    var appName: String? = null,
    var appIconAddr: String? = null,
    var appCallbackUrl: String? = null,
    var appType: Int? = null,
    var appDev: Int? = null,
    var sortOrder: Int? = null,
    val scopeAll: Int? = null,
    var redirectUrlType: Int? = null,
    var selected: Int? = null,
    var unRead: Int? = 0,
    var common: Int? = 0,
    var appDisplayIcon: String? = null,
) : Parcelable {

    // 只按appWorktableId和clientId判断是否为同一个应用
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // If other is null, other?.javaClass is null and differs from javaClass, so null is
        // rejected here before the cast.
        if (javaClass != other?.javaClass) return false
        other as TableApp
        return (appWorktableId == other.appWorktableId) && (clientId == other.clientId)
    }

    // 与equals保持一致，只使用appWorktableId和clientId
    override fun hashCode(): Int {
        // With both ids null this gives 31*0+0 = 0. Because clientId is a var that feeds the hash,
        // it must not change while the object sits in a hashed collection.
        return 31 * (appWorktableId?.hashCode() ?: 0) + (clientId?.hashCode() ?: 0)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(appWorktableId)
            writeString(clientId)
            writeString(appName)
            writeString(appIconAddr)
            writeString(appCallbackUrl)
            // A non-null value is written as flag 1 and then the value, so appType = 3 writes 1,
            // 3. Null writes only the flag 0.
            if (appType != null) {
                writeInt(1)
                writeInt(appType!!)
            } else {
                writeInt(0)
            }
            if (appDev != null) {
                writeInt(1)
                writeInt(appDev!!)
            } else {
                writeInt(0)
            }
            if (sortOrder != null) {
                writeInt(1)
                writeInt(sortOrder!!)
            } else {
                writeInt(0)
            }
            if (scopeAll != null) {
                writeInt(1)
                writeInt(scopeAll)
            } else {
                writeInt(0)
            }
            if (redirectUrlType != null) {
                writeInt(1)
                writeInt(redirectUrlType!!)
            } else {
                writeInt(0)
            }
            if (selected != null) {
                writeInt(1)
                writeInt(selected!!)
            }else{
                writeInt(0)
            }
            // unRead and common default to 0 but can still be set to null, so they keep the flag.
            if (unRead != null) {
                writeInt(1)
                writeInt(unRead!!)
            } else {
                writeInt(0)
            }
            if (common != null) {
                writeInt(1)
                writeInt(common!!)
            } else {
                writeInt(0)
            }
            // Written last, so it must also be read last.
            writeString(appDisplayIcon)
        }
    }

    // 静态辅助类对象，内部方法是用于创建数据类对象的，参数中的parcel总有之前写入到parcel容器的数据
    companion object CREATOR : Parcelable.Creator<TableApp> {

        // 读取的顺序要与写入时对应；可空的Int先读一个标志位，为0时返回null
        override fun createFromParcel(parcel: Parcel): TableApp {
            return TableApp(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Gives an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<TableApp?> = arrayOfNulls(size)
    }
}
