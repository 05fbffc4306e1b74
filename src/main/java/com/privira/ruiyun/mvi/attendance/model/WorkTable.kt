/*
 * Carries one workbench category (its name, id and type) plus a list of TableApp entries and an
 * optional banner app, and moves it across Android Parcels. writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor reads them back in that same order, so adding or
 * reordering a field means changing both together. CREATOR is the entry point the framework uses
 * to rebuild instances.
 */
package com.privira.ruiyun.mvi.attendance.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class WorkTable(
    var categorizeName: String? = "",
    var categorizeId: String? = "",
    var typeName: String? = "",
    var type: Int? = 0,
    var appWorktableVOS: ArrayList<TableApp>? = null,
    var moduleBannerApp: TableApp? = null

) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                // The size comes before the entries, so a list of two apps is read as 1, 2, then
                // two TableApp records.
                val size = parcel.readInt()
                val lsit = ArrayList<TableApp>(size)
                for (i in 0 until size) {
                    lsit.add(TableApp.CREATOR.createFromParcel(parcel))
                }
                lsit
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                TableApp.CREATOR.createFromParcel(parcel)
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categorizeName)
        parcel.writeString(categorizeId)
        parcel.writeString(typeName)
        // Strings are written directly, but the nullable type, list and banner each get a 0 or 1
        // presence flag first, so a type of 3 writes 1 and then 3.
        when {
            type == null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(type!!)
            }
        }
        when {
            appWorktableVOS == null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(appWorktableVOS!!.size)
                for (i in appWorktableVOS!!) {
                    i.writeToParcel(parcel, flags)
                }
            }
        }
        if (moduleBannerApp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            moduleBannerApp!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WorkTable> = object : Parcelable.Creator<WorkTable> {
            override fun createFromParcel(parcel: Parcel): WorkTable {
                return WorkTable(parcel)
            }

            override fun newArray(size: Int): Array<WorkTable?> {
                return arrayOfNulls(size)
            }
        }
    }
}
