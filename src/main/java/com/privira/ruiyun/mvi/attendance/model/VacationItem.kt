/*
 * Carries four nullable strings and makes them Parcelable by hand: writeToParcel writes them in
 * declaration order, and the nested Creator reads them back in that same order.
 */
package com.privira.ruiyun.mvi.attendance.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VacationItem(
    var vacationItemId: String? = null,
    var vacationItemName: String? = null,
    var vacationRuleId: String? = null,
    var vacationRuleName: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel; reordering either side shifts
     * values into the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(vacationItemId)
        out.writeString(vacationItemName)
        out.writeString(vacationRuleId)
        out.writeString(vacationRuleName)
    }

    class Creator : Parcelable.Creator<VacationItem> {
        override fun createFromParcel(parcel: Parcel): VacationItem {
            // The positional arguments read the parcel's strings one after another, in the
            // constructor's parameter order.
            return VacationItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VacationItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Makes CREATOR a static Java field, which the Android Parcelable mechanism looks up by
         * reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VacationItem> = Creator()
    }
}
