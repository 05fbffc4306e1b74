/*
 * Holds one participant's profile and meeting sign-in and receive details and moves them through
 * an Android Parcel. writeToParcel writes all sixteen properties in declaration order, and
 * ParticipantUserCreator reads them back in that same order, so adding or reordering a property
 * means editing both methods. Strings go straight through writeString and readString, which carry
 * null themselves, while each Int? and the Sex value gets a 0/1 presence flag first. sex defaults
 * to a new Sex() when omitted, but status has no default and must always be passed.
 */
package com.privira.ruiyun.mvi.renlario.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.privira.ruiyun.mvi.main.model.Sex

@Keep
data class ParticipantUser(
    var departmentName: String? = null,
    var fullName: String? = null,
    var headImgUrl: String? = null,
    var meetingId: String? = null,
    var phoneNumber: String? = null,
    var receiveStatus: Int? = null,
    var receiveTime: String? = null,
    var signStatus: Int? = null,
    var signTime: String? = null,
    var type: Int? = null,
    var typeId: String? = null,
    var userId: String? = null,
    var userName: String? = null,
    var userType: Int? = null,
    val sex: Sex? = Sex(),
    var status: Int?
): Parcelable {
  // Each nullable non-string value is preceded by a 0/1 presence flag.
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(departmentName)
    out.writeString(fullName)
    out.writeString(headImgUrl)
    out.writeString(meetingId)
    out.writeString(phoneNumber)
    // Example: receiveStatus 3 writes 1 then 3, and null writes only 0, so the reader must check
    // the flag before reading a value.
    if (receiveStatus == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(receiveStatus!!)
    }
    out.writeString(receiveTime)
    if (signStatus == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(signStatus!!)
    }
    out.writeString(signTime)
    if (type == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(type!!)
    }
    out.writeString(typeId)
    out.writeString(userId)
    out.writeString(userName)
    if (userType == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(userType!!)
    }
    // A present Sex writes its own fields through its writeToParcel, and Sex.CREATOR reads them
    // back in createFromParcel.
    if (sex == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      sex.writeToParcel(out, flags)
    }
    // status is written last, so its flag is the final int the creator reads.
    if (status == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(status!!)
    }
  }

  override fun describeContents() = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ParticipantUser> = ParticipantUserCreator()
  }

  /**
   * Rebuilds a ParticipantUser by reading values in the exact order writeToParcel wrote them; a
   * mismatch would shift every later read.
   */
  class ParticipantUserCreator : Parcelable.Creator<ParticipantUser> {
    override fun createFromParcel(parcel: Parcel): ParticipantUser {
      val departmentName = parcel.readString()
      val fullName = parcel.readString()
      val headImgUrl = parcel.readString()
      val meetingId = parcel.readString()
      val phoneNumber = parcel.readString()
      // Reading the flag first keeps a missing Int as null instead of treating the next field as
      // its value.
      val receiveStatus: Int?
      if (parcel.readInt() == 0) {
        receiveStatus = null
      } else {
        receiveStatus = parcel.readInt()
      }
      val receiveTime = parcel.readString()
      val signStatus: Int?
      if (parcel.readInt() == 0) {
        signStatus = null
      } else {
        signStatus = parcel.readInt()
      }
      val signTime = parcel.readString()
      val type: Int?
      if (parcel.readInt() == 0) {
        type = null
      } else {
        type = parcel.readInt()
      }
      val typeId = parcel.readString()
      val userId = parcel.readString()
      val userName = parcel.readString()
      val userType: Int?
      if (parcel.readInt() == 0) {
        userType = null
      } else {
        userType = parcel.readInt()
      }
      // A flag of 0 gives null here, not the constructor's default Sex(), so a null sex stays null
      // after the round trip.
      val sex: Sex?
      if (parcel.readInt() == 0) {
        sex = null
      } else {
        sex = Sex.CREATOR.createFromParcel(parcel)
      }
      val status: Int?
      if (parcel.readInt() == 0) {
        status = null
      } else {
        status = parcel.readInt()
      }

      // Named arguments keep the mapping clear; the order of the reads above, not of these
      // arguments, must match writeToParcel.
      return ParticipantUser(
          departmentName = departmentName,
          fullName = fullName,
          headImgUrl = headImgUrl,
          meetingId = meetingId,
          phoneNumber = phoneNumber,
          receiveStatus = receiveStatus,
          receiveTime = receiveTime,
          signStatus = signStatus,
          signTime = signTime,
          type = type,
          typeId = typeId,
          userId = userId,
          userName = userName,
          userType = userType,
          sex = sex,
          status = status
      )
    }

    /**
     * Gives an array of the requested length holding only nulls.
     */
    override fun newArray(size: Int): Array<ParticipantUser?> = arrayOfNulls(size)
  }
}
