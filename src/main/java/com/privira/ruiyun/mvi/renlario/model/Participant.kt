/*
 * Carries three nullable selection lists (groups, orgs and people) across Android Parcel
 * boundaries. writeToParcel writes the lists in the fixed order group, org, people, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must be changed
 * together. Elements are written and read by SelectedGroup and SelectedPeople themselves.
 */
package com.privira.ruiyun.mvi.renlario.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Participant (
    var selectedGroupList: List<SelectedGroup?>? = null,
    var selectedOrgList: List<SelectedGroup?>? = null,
    var selectedPeopleList: List<SelectedPeople?>? = null
) : Parcelable {
  // Each list and each element is preceded by a 0/1 presence flag.
  override fun writeToParcel(out: Parcel, flags: Int) {
    // A null list writes a lone 0, while an empty list writes 1 then size 0. Example: [g, null]
    // becomes 1, 2, 1, g's own fields, 0.
    if (selectedGroupList == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(selectedGroupList!!.size)
      for (group in selectedGroupList!!) {
        if (group == null) {
          out.writeInt(0)
        } else {
          out.writeInt(1)
          group.writeToParcel(out, flags)
        }
      }
    }
    // Holds SelectedGroup elements like the group list, so only its second position tells it apart
    // when read back.
    if (selectedOrgList == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(selectedOrgList!!.size)
      for (group in selectedOrgList!!) {
        if (group == null) {
          out.writeInt(0)
        } else {
          out.writeInt(1)
          group.writeToParcel(out, flags)
        }
      }
    }
    // Written last, so it must also be read last in createFromParcel.
    if (selectedPeopleList == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(selectedPeopleList!!.size)
      for (people in selectedPeopleList!!) {
        if (people == null) {
          out.writeInt(0)
        } else {
          out.writeInt(1)
          people.writeToParcel(out, flags)
        }
      }
    }
  }

  override fun describeContents() = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Participant> = object : Parcelable.Creator<Participant> {
      override fun newArray(size: Int): Array<Participant?> = arrayOfNulls(size)

      override fun createFromParcel(parcel: Parcel): Participant {
        val selectedGroupList: ArrayList<SelectedGroup?>?
        if (parcel.readInt() == 0) {
          selectedGroupList = null
        } else {
          // The count sits right after the presence flag and says how many flag-plus-element
          // entries follow.
          val size = parcel.readInt()
          selectedGroupList = ArrayList(size)
          for (index in 0 until size) {
            // The element's own flag is read first; only on 1 does SelectedGroup consume its
            // fields from the parcel.
            selectedGroupList.add(if (parcel.readInt() == 0) null else SelectedGroup.CREATOR.createFromParcel(parcel))
          }
        }
        val selectedOrgList: ArrayList<SelectedGroup?>?
        if (parcel.readInt() == 0) {
          selectedOrgList = null
        } else {
          val size = parcel.readInt()
          selectedOrgList = ArrayList(size)
          for (index in 0 until size) {
            selectedOrgList.add(if (parcel.readInt() == 0) null else SelectedGroup.CREATOR.createFromParcel(parcel))
          }
        }
        val selectedPeopleList: ArrayList<SelectedPeople?>?
        if (parcel.readInt() == 0) {
          selectedPeopleList = null
        } else {
          val size = parcel.readInt()
          selectedPeopleList = ArrayList(size)
          for (index in 0 until size) {
            selectedPeopleList.add(if (parcel.readInt() == 0) null else SelectedPeople.CREATOR.createFromParcel(parcel))
          }
        }
        // The rebuilt ArrayLists, or nulls, go back in constructor order.
        return Participant(selectedGroupList, selectedOrgList, selectedPeopleList)
      }
    }
  }
}
